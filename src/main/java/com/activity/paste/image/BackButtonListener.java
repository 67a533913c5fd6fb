/*
 * Forwards every click to the landscape paste screen it was built with; the clicked view is
 * ignored and no state of its own is kept.
 */
package com.activity.paste.image;

import android.view.View;

/**
 * Shows or hides the background strip through initBackgroundButtons.
 */
class BackButtonListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Landscape activity;

    BackButtonListener(Act_Paste_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        activity.initBackgroundButtons();
    }
}
