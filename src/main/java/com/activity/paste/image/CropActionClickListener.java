package com.activity.paste.image;

import android.view.View;

/**
 * Delegates the crop action to the activity's background button setup.
 */
class CropActionClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Landscape activity;

    CropActionClickListener(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        activity.setupBackgroundButtons();
    }
}
