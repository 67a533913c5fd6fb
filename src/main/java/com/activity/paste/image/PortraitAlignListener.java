/*
 * Cycles the text editor's alignment on each click, moving alignMode from 1 to 2 to 3 and back to
 * 1, applying the matching gravity to editText and swapping alignIcon's image. It also marks
 * alignIcon as the selected tool with the text_color background and resets the other five toolbar
 * icons.
 */
package com.activity.paste.image;

import android.view.Gravity;
import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

class PortraitAlignListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Portrait portrait;

    PortraitAlignListener(Act_Paste_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View view) {
        this.portrait.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.colorBgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        // Only the align icon gets the text_color highlight, following the same six-icon pattern
        // as the keyboard and done listeners, which each highlight their own icon.
        this.portrait.alignIcon.setBackgroundResource(R.color.text_color);
        this.portrait.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        // Any alignMode other than 1, 2 or 3 changes nothing here except the icon highlight.
        if (this.portrait.alignMode == 1) {
            // Example: from mode 1, three clicks give left, then right, then center, which ends
            // back at mode 1.
            this.portrait.alignMode = 2;
            this.portrait.editText.setGravity(Gravity.LEFT);
            // Left shows the align-right icon, right the align-left icon, center the align-center icon.
            this.portrait.alignIcon.setImageResource(R.drawable.btn_text_align_right);
        } else if (this.portrait.alignMode == 2) {
            this.portrait.alignMode = 3;
            this.portrait.editText.setGravity(Gravity.RIGHT);
            this.portrait.alignIcon.setImageResource(R.drawable.btn_text_align_left);
        } else if (this.portrait.alignMode == 3) {
            this.portrait.alignMode = 1;
            this.portrait.editText.setGravity(Gravity.CENTER);
            this.portrait.alignIcon.setImageResource(R.drawable.btn_text_align_center);
        }
    }
}
