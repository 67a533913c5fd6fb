/*
 * Handles the align tab by highlighting its own icon, resetting the other text-tool icons and
 * moving the text box to the next alignment.
 */
package com.activity.paste.image;

import android.view.Gravity;
import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

/**
 * Each tap cycles the text alignment; left shows the align-right icon and right the align-left one.
 */
class TextAlignClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Portrait portrait;

    TextAlignClickListener(Act_Sticker_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View v) {
        portrait.textKeyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textFontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textColorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textBgColorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textAlignIcon.setBackgroundResource(R.color.text_color);

        portrait.textDoneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        // Cycle the text alignment: left, right, center
        if (portrait.alignMode == 1) {
            portrait.alignMode = 2;
            portrait.editText.setGravity(Gravity.LEFT);
            portrait.textAlignIcon.setImageResource(R.drawable.btn_text_align_right);
        } else if (portrait.alignMode == 2) {
            portrait.alignMode = 3;
            portrait.editText.setGravity(Gravity.RIGHT);
            portrait.textAlignIcon.setImageResource(R.drawable.btn_text_align_left);
        } else if (portrait.alignMode == 3) {
            portrait.alignMode = 1;
            portrait.editText.setGravity(Gravity.CENTER);
            portrait.textAlignIcon.setImageResource(R.drawable.btn_text_align_center);
        }
    }
}
