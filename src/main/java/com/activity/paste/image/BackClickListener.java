/*
 * Forwards every click to the portrait paste screen it was built with; the clicked view is ignored
 * and no state of its own is kept.
 */
package com.activity.paste.image;

import android.view.View;

/**
 * Shows or hides the background strip through toggleBackgroundPanel.
 */
class BackClickListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Portrait portrait;

    BackClickListener(Act_Paste_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View view) {
        portrait.toggleBackgroundPanel();
    }
}
