package com.activity.frame;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands each touch to the gesture detector; returning false leaves the overlay its own moving and
 * scaling.
 */
class DrawingViewTouchListener implements View.OnTouchListener {

    final Act_Frame frame;

    DrawingViewTouchListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Fed every event, not just taps, so the detector can tell a tap from a drag.
        frame.gestureDetector.onTouchEvent(event);
        return false;
    }
}
