/*
 * Highlights keyboardIcon as the active text tool and resets the other five icons to
 * btn_text_dummy2. It then asks the portrait activity's input method service to toggle the soft
 * keyboard, passing SHOW_FORCED as the show flag and HIDE_IMPLICIT_ONLY as the hide flag.
 */
package com.activity.paste.image;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import unique.carphotoframe.carphotoeditor.R;

class PortraitKeyboardListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Portrait portrait;

    PortraitKeyboardListener(Act_Paste_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View view) {
        // text_color marks the selected tool and btn_text_dummy2 the unselected look, the same
        // pair every sibling text-tool listener uses.
        this.portrait.keyboardIcon.setBackgroundResource(R.color.text_color);
        this.portrait.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.colorBgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        ((InputMethodManager) this.portrait.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
