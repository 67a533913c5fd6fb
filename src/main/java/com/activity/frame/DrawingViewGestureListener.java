package com.activity.frame;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A single tap on the picture closes the frame strip.
 */
class DrawingViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    final Act_Frame frame;

    DrawingViewGestureListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        frame.backgroundScroller.setVisibility(View.GONE);
        // False leaves the tap unconsumed; the touch listener returns false anyway, so the overlay
        // still sees it.
        return false;
    }
}
