/*
 * Uses the seek bar progress as the alpha of the portrait editor's text background while keeping
 * the RGB of textBackgroundColor. Color.argb expects 0 to 255, so progress 128 over pure red gives
 * half-transparent red.
 */
package com.activity.paste.image;

import android.graphics.Color;
import android.widget.SeekBar;

class TransparencySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Sticker_Crop_Image_Portrait activity;

    TransparencySeekBarListener(Act_Sticker_Crop_Image_Portrait portrait) {
        activity = portrait;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.editText.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
