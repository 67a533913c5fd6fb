package com.activity.frame;

import android.view.View;

/**
 * Hides the frame strip and opens the image picker for the photo under the frame.
 */
class CropButtonListener implements View.OnClickListener {

    final Act_Frame frame;

    CropButtonListener(Act_Frame frame) {
        this.frame = frame;
    }

    /**
     * Does the same as GalleryButtonListener; both hide the strip, then open the picker.
     */
    @Override
    public void onClick(View v) {
        frame.backgroundScroller.setVisibility(View.GONE);
        frame.openImagePicker();
    }
}
