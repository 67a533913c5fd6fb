package com.activity.frame;

import android.view.View;

/**
 * Hides the frame strip, captures layoutForSave and saves it in the background.
 */
class SaveButtonListener implements View.OnClickListener {

    final Act_Frame frame;

    SaveButtonListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.backgroundScroller.setVisibility(View.GONE);
        // Capture runs here on the UI thread; only the saving runs in the background.
        frame.saveBitmapAsync(frame.captureLayout());
    }
}
