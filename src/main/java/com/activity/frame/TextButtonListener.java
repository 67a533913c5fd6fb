package com.activity.frame;

import android.view.View;

/**
 * Hides the frame strip and opens the text dialog.
 */
class TextButtonListener implements View.OnClickListener {

    final Act_Frame frame;

    TextButtonListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // Strip hidden first, so it is closed while the text dialog is up.
        frame.backgroundScroller.setVisibility(View.GONE);
        frame.showTextDialog();
    }
}
