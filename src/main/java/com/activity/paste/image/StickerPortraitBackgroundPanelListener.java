/*
 * Click handler that forwards every click to the portrait sticker editor's toggleBackgroundPanel;
 * the listener keeps no state of its own.
 */
package com.activity.paste.image;

import android.view.View;

class StickerPortraitBackgroundPanelListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Portrait portrait;

    StickerPortraitBackgroundPanelListener(Act_Sticker_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View v) {
        portrait.toggleBackgroundPanel();
    }
}
