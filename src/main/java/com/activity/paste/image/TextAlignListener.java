/*
 * Alignment button handler for the landscape paste editor's text dialog. It marks alignButton as
 * the active tab, then advances alignMode one step and applies the matching gravity to editText
 * and the matching icon to alignButton. alignMode is shared state on the activity, and it is both
 * read and written here.
 */
package com.activity.paste.image;

import android.view.Gravity;
import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

/**
 * Cycles the text alignment centre, left, right; left shows the right icon, right the left one.
 */
class TextAlignListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Landscape activity;

    TextAlignListener(Act_Paste_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.backgroundColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        // alignButton takes the text_color highlight and the other five buttons get
        // btn_text_dummy2, even when alignMode matches no branch below.
        activity.alignButton.setBackgroundResource(R.color.text_color);
        activity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        // Trace: alignMode 1 (centre) becomes 2 and the text is left-aligned; a second tap gives 3
        // and right alignment; a third returns to 1 and centre. A value outside 1 to 3 matches no
        // branch, so gravity and mode stay as they were.
        if (activity.alignMode == 1) {
            activity.alignMode = 2;
            activity.editText.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.btn_text_align_right);
        } else if (activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.editText.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.btn_text_align_left);
        } else if (activity.alignMode == 3) {
            activity.alignMode = 1;
            activity.editText.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.btn_text_align_center);
        }
    }
}
