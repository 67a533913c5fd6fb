/*
 * Click handler that sets the landscape paste screen's backgroundImage to drawable
 * big_bg_landscape_1_5; the clicked view is ignored and nothing else changes.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

class LandscapeBackground5Listener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Landscape landscape;

    LandscapeBackground5Listener(Act_Paste_Crop_Image_Landscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onClick(View v) {
        landscape.backgroundImage.setImageResource(R.drawable.big_bg_landscape_1_5);
    }
}
