/*
 * SeekBar listener for the portrait paste editor's text background opacity. Only progress changes
 * act; start and stop tracking are empty.
 */
package com.activity.paste.image;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Uses the seek bar as the alpha of the text background, keeping backgroundColor's RGB.
 */
class TextOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Paste_Crop_Image_Portrait portrait;

    TextOpacitySeekListener(Act_Paste_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress replaces the alpha: 0 makes the background fully transparent whatever
        // backgroundColor is, and 255 makes it opaque.
        portrait.editText.setBackgroundColor(Color.argb(progress, Color.red(portrait.backgroundColor), Color.green(portrait.backgroundColor), Color.blue(portrait.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
