/*
 * Save handler for the landscape paste screen; the save itself runs through the screen's
 * saveCroppedBitmap.
 */
package com.activity.paste.image;

import android.view.View;
import android.widget.Toast;

/**
 * Hides the background strip, then captures the composed layout and saves it in the background.
 */
class SavedButtonListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Landscape activity;

    SavedButtonListener(Act_Paste_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        activity.backgroundScroller.setVisibility(View.GONE);
        // captureLayout is called twice, once for the null test and once for the bitmap that is
        // saved, so any change to it affects both calls. Any exception is dropped without a
        // message.
        try {
            if (activity.captureLayout() != null) {
                activity.saveCroppedBitmap(activity.captureLayout());
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }
}
