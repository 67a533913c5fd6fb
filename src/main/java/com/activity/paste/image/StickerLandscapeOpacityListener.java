/*
 * Updates the text editor's background live as the seek bar moves, while touch start and stop do
 * nothing.
 */
package com.activity.paste.image;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Uses the seek bar as the alpha of the text editor's background, keeping textBackgroundColor's RGB.
 */
class StickerLandscapeOpacityListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Sticker_Crop_Image_Landscape stickerLandscape;

    StickerLandscapeOpacityListener(Act_Sticker_Crop_Image_Landscape stickerLandscape) {
        this.stickerLandscape = stickerLandscape;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress goes straight to Color.argb as alpha, so 0 is transparent and 255 is opaque;
        // for example, 128 with a red textBackgroundColor gives 0x80FF0000, and the colour's own
        // alpha is dropped.
        this.stickerLandscape.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.stickerLandscape.textBackgroundColor), Color.green(this.stickerLandscape.textBackgroundColor), Color.blue(this.stickerLandscape.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
