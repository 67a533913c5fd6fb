/*
 * Sets the frame background image to the ninth full-size frame drawable when its background button
 * in Act_Frame is clicked.
 */
package com.activity.frame;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

class BackgroundFrame9Listener implements View.OnClickListener {
    final Act_Frame frame;

    BackgroundFrame9Listener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.backgroundImage.setBackgroundResource(R.drawable.big_bg_frame_9);
    }
}
