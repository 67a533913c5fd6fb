package com.activity.frame;

import android.view.Gravity;
import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

/**
 * Cycles the text alignment center -> left -> right; the icon shows the next alignment.
 */
class TextAlignListener implements View.OnClickListener {

    final Act_Frame frame;

    TextAlignListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.colorBgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.alignIcon.setBackgroundResource(R.color.text_color);
        frame.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        if (frame.currentMode == 1) {
            frame.currentMode = 2;
            frame.textEditor.setGravity(Gravity.LEFT);
            frame.alignIcon.setImageResource(R.drawable.btn_text_align_right);
        } else if (frame.currentMode == 2) {
            frame.currentMode = 3;
            frame.textEditor.setGravity(Gravity.RIGHT);
            frame.alignIcon.setImageResource(R.drawable.btn_text_align_left);
        } else if (frame.currentMode == 3) {
            frame.currentMode = 1;
            frame.textEditor.setGravity(Gravity.CENTER);
            frame.alignIcon.setImageResource(R.drawable.btn_text_align_center);
        }
    }
}
