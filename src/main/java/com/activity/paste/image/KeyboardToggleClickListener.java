/*
 * Handles the keyboard tab by highlighting its own icon, resetting the other text-tool icons and
 * toggling the soft keyboard.
 */
package com.activity.paste.image;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import unique.carphotoframe.carphotoeditor.R;

class KeyboardToggleClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Portrait portrait;

    KeyboardToggleClickListener(Act_Sticker_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View v) {
        // The keyboard, font, align and done listeners each set all six icon backgrounds. The
        // tapped icon gets R.color.text_color and the rest get btn_text_dummy2.
        portrait.textKeyboardIcon.setBackgroundResource(R.color.text_color);

        portrait.textFontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textColorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textBgColorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textAlignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textDoneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        InputMethodManager inputMgr = (InputMethodManager) portrait
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is showing, so
        // repeated taps alternate.
        inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
