/*
 * Replaces the portrait activity's backgroundImage with big_bg_portrait_1_7 on each click of the
 * attached view, keeping no state beyond that activity.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

class PortraitBackground7Listener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Portrait portrait;

    PortraitBackground7Listener(Act_Paste_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View view) {
        this.portrait.backgroundImage.setImageResource(R.drawable.big_bg_portrait_1_7);
    }
}
