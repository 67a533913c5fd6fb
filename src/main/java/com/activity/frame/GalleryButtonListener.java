package com.activity.frame;

import android.view.View;

/**
 * The frame strip's gallery button: hides the strip and opens the image picker.
 */
class GalleryButtonListener implements View.OnClickListener {

    final Act_Frame frame;

    GalleryButtonListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // Hidden first, so the strip stays closed when the picked photo returns.
        frame.backgroundScroller.setVisibility(View.GONE);
        frame.openImagePicker();
    }
}
