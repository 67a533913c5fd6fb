/*
 * Handles the export tap by capturing the editing layout and handing the bitmap to
 * saveBitmapAsync. When the capture yields null, a retry toast is shown instead.
 */
package com.activity.paste.image;

import android.view.View;
import android.widget.Toast;

class ExportClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Portrait portrait;

    ExportClickListener(Act_Sticker_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View v) {
        try {
            if (portrait.captureLayout() != null) {
                // captureLayout runs a second time here, so the bitmap that is saved is a fresh
                // capture.
                portrait.saveBitmapAsync(portrait.captureLayout());

            } else {
                Toast.makeText(portrait.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }

    }
}
