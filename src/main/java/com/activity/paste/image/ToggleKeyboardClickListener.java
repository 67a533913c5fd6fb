/*
 * Marks the keyboard tool as active by giving only its icon the highlight colour, then asks the
 * input method manager to toggle the soft keyboard.
 */
package com.activity.paste.image;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import unique.carphotoframe.carphotoeditor.R;

class ToggleKeyboardClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Landscape activity;

    ToggleKeyboardClickListener(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        // Each of the six icons' backgrounds is set on every tap, so the result does not depend on
        // which tool was active before.
        activity.keyboardIcon.setBackgroundResource(R.color.text_color);
        activity.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorBgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
