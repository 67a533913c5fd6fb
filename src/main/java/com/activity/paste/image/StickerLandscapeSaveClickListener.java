package com.activity.paste.image;

import android.view.View;
import android.widget.Toast;

/**
 * Captures the layout and saves it in the background.
 */
class StickerLandscapeSaveClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Landscape activity;

    StickerLandscapeSaveClickListener(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    /**
     * Unlike the paste screens' save listeners, this one does not hide the background strip before
     * capturing.
     */
    @Override
    public void onClick(View view) {
        try {
            // captureLayout runs twice, once for the null check and once for the save. Any
            // exception asks the user to try again, as a missing capture does.
            if (activity.captureLayout() != null) {
                activity.saveImageAsync(activity.captureLayout());
            } else {
                // A null capture and an exception show the same message, so the user sees no
                // difference between them.
                Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
        }
    }
}
