/*
 * Click handler for the align tab of the text dialog. It gives the align icon the highlight,
 * resets the other five icons to the plain background and moves alignMode one step along the
 * cycle.
 */
package com.activity.frame;

import android.view.Gravity;
import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

/**
 * Cycles the text alignment center -> left -> right. Left shows the align-right icon, right the
 * align-left icon, center the align-center icon.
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
        // Only the active tab gets the text_color background, so the icon row shows which tab is
        // selected.
        frame.alignIcon.setBackgroundResource(R.color.text_color);
        frame.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        // Each click moves one step, so alignMode 3 becomes 1 and the text is centred again. A
        // value outside 1 to 3 matches no branch, and then only the highlight changes.
        if (frame.alignMode == 1) {
            frame.alignMode = 2;
            frame.textEditor.setGravity(Gravity.LEFT);
            frame.alignIcon.setImageResource(R.drawable.btn_text_align_right);
        } else if (frame.alignMode == 2) {
            frame.alignMode = 3;
            frame.textEditor.setGravity(Gravity.RIGHT);
            frame.alignIcon.setImageResource(R.drawable.btn_text_align_left);
        } else if (frame.alignMode == 3) {
            frame.alignMode = 1;
            frame.textEditor.setGravity(Gravity.CENTER);
            frame.alignIcon.setImageResource(R.drawable.btn_text_align_center);
        }
    }
}
