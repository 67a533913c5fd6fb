/*
 * Keyboard button handler for the landscape paste editor's text dialog. It moves the text_color
 * highlight to keyboardButton, resets the other five buttons, and toggles the soft keyboard
 * through InputMethodManager.
 */
package com.activity.paste.image;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import unique.carphotoframe.carphotoeditor.R;

class TextKeyboardListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Landscape activity;

    TextKeyboardListener(Act_Paste_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        // Unlike the font, colour and background handlers, no grid or opacity row is hidden here,
        // so whichever panel was open stays visible.
        activity.keyboardButton.setBackgroundResource(R.color.text_color);
        activity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.backgroundColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
