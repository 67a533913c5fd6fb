/*
 * Click handler that forwards the back button to the frame screen's setupBackgroundButtons.
 */
package com.activity.frame;

import android.view.View;

/**
 * Shows or hides the frame strip.
 */
class BackButtonListener implements View.OnClickListener {

    final Act_Frame frame;

    BackButtonListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.setupBackgroundButtons();
    }
}
