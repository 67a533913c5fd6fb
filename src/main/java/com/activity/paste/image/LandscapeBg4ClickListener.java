/*
 * Replaces the landscape paste screen's background image with the big_bg_landscape_1_4 drawable on
 * each click; the listener keeps no state of its own.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

class LandscapeBg4ClickListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Landscape activity;

    LandscapeBg4ClickListener(Act_Paste_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        activity.backgroundImage.setImageResource(R.drawable.big_bg_landscape_1_4);
    }
}
