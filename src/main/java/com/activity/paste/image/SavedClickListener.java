/*
 * Save handler for the portrait paste screen; the save itself runs through the screen's
 * saveBitmapInBackground.
 */
package com.activity.paste.image;

import android.view.View;
import android.widget.Toast;

/**
 * Hides the background strip, then captures the composed layout and saves it in the background.
 */
class SavedClickListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Portrait portrait;

    SavedClickListener(Act_Paste_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View view) {
        portrait.backgroundScroll.setVisibility(View.GONE);
        // captureLayout is called twice, once for the null test and once for the bitmap that is
        // saved, so any change to it affects both calls. Any exception is dropped without a
        // message.
        try {
            if (portrait.captureLayout() != null) {
                portrait.saveBitmapInBackground(portrait.captureLayout());
            } else {
                Toast.makeText(portrait.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }
}
