/*
 * Replaces the landscape activity's backgroundImage with big_bg_landscape_1_2 on each click of the
 * attached view, holding only a reference to that activity.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

class LandscapeBackground2Listener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Landscape landscape;

    LandscapeBackground2Listener(Act_Paste_Crop_Image_Landscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onClick(View view) {
        this.landscape.backgroundImage.setImageResource(R.drawable.big_bg_landscape_1_2);
    }
}
