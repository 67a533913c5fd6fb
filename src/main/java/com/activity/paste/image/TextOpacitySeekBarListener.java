/*
 * SeekBar listener for the landscape paste editor's text background opacity. Only progress changes
 * act; start and stop tracking do nothing.
 */
package com.activity.paste.image;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Uses the seek bar as the alpha of the text background, keeping backgroundColor's RGB.
 */
class TextOpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Paste_Crop_Image_Landscape activity;

    TextOpacitySeekBarListener(Act_Paste_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress becomes the alpha byte and backgroundColor's own alpha is dropped; for example,
        // progress 128 with backgroundColor 0xFFFF0000 gives 0x80FF0000, a half-transparent red.
        activity.editText.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
