/*
 * Click handler that sets the landscape paste screen's backgroundImage to drawable
 * big_bg_landscape_1_1; the clicked view is ignored and nothing else changes.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

class LandscapeBackground1Listener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Landscape activity;

    LandscapeBackground1Listener(Act_Paste_Crop_Image_Landscape activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.backgroundImage.setImageResource(R.drawable.big_bg_landscape_1_1);
    }
}
