package com.activity.frame;

import android.view.View;

/**
 * Hides the frame strip and opens the sticker dialog.
 */
class StickerButtonListener implements View.OnClickListener {

    final Act_Frame frame;

    StickerButtonListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // Like the other strip buttons, it hides the strip before opening its dialog.
        frame.backgroundScroller.setVisibility(View.GONE);
        frame.showStickerDialog();
    }
}
