/*
 * Handles the opacity seek bar for the text dialog's background colour.
 */
package com.activity.frame;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Uses the seek bar as the alpha of the text background, keeping backgroundColor's RGB.
 */
class TextOpacityListener implements SeekBar.OnSeekBarChangeListener {

    final Act_Frame frame;

    TextOpacityListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each move rebuilds the colour from backgroundColor and drops that colour's own alpha, so
        // changes do not pile up. For example, progress 128 on red gives half-transparent red.
        frame.textEditor.setBackgroundColor(Color.argb(progress, Color.red(frame.backgroundColor), Color.green(frame.backgroundColor), Color.blue(frame.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
