/*
 * Steps the text editor's alignment on each tap, using the activity's alignMode field (1, 2 or 3)
 * as the only record of the current setting and swapping the align icon's image to match. All six
 * toolbar icons get their backgrounds reset first, with only the align icon given the highlight
 * colour, so the toolbar marks align as the active tool.
 */
package com.activity.paste.image;

import android.view.Gravity;
import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

class TextAlignCycleClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Landscape activity;

    TextAlignCycleClickListener(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorBgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.alignIcon.setBackgroundResource(R.color.text_color);
        activity.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        // Cycles center -> left -> right
        if (activity.alignMode == 1) {
            activity.alignMode = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            // The left and right icons are swapped: LEFT
            // shows the right icon, RIGHT shows the left one.
            activity.alignIcon.setImageResource(R.drawable.btn_text_align_right);
        } else if (activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.alignIcon.setImageResource(R.drawable.btn_text_align_left);
        } else if (activity.alignMode == 3) {
            // Mode 3 wraps back to 1; any value other than 1, 2 or 3 matches no branch and leaves
            // the gravity and icon unchanged.
            activity.alignMode = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.alignIcon.setImageResource(R.drawable.btn_text_align_center);
        }
    }
}
