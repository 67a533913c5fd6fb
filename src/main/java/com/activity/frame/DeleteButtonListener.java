package com.activity.frame;

import android.view.View;

/**
 * Hides the frame strip and removes the selected sticker or text. The overlay exists only once a
 * sticker or text was added; before that nothing is removed.
 */
class DeleteButtonListener implements View.OnClickListener {

    final Act_Frame frame;

    DeleteButtonListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.backgroundScroller.setVisibility(View.GONE);
        // TextDoneListener clears this flag right before initDrawingView, so false means the
        // overlay exists.
        if (!frame.needsDrawingView) {
            frame.drawingView.removeSelected();
        }
    }
}
