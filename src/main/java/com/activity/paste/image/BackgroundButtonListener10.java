package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

/**
 * Sets the background of the paste landscape screen to landscape image 10.
 */
class BackgroundButtonListener10 implements View.OnClickListener {
    final Act_Paste_Crop_Image_Landscape activity;

    BackgroundButtonListener10(Act_Paste_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        // Only the background image changes. Pasted items and the strip's visibility stay as they
        // are.
        activity.backgroundImage.setImageResource(R.drawable.big_bg_landscape_1_10);
    }
}
