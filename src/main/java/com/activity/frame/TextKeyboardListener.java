/*
 * Click handler for the keyboard tab. It highlights its own icon, resets the other five, and
 * toggles the soft keyboard with a forced show. Unlike the other tabs, it leaves the grids and the
 * opacity row as they are.
 */
package com.activity.frame;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import unique.carphotoframe.carphotoeditor.R;

class TextKeyboardListener implements View.OnClickListener {

    final Act_Frame frame;

    TextKeyboardListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.keyboardIcon.setBackgroundResource(R.color.text_color);
        frame.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.colorBgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        ((InputMethodManager) frame.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
