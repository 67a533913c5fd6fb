/*
 * Handles the done tab in the text dialog. It turns the typed text into an image and places it on
 * the crop view, or asks for text when the box is empty.
 */
package com.activity.paste.image;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.activity.save.image.AppConfig;

import unique.carphotoframe.carphotoeditor.R;

class TextApplyClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Portrait portrait;

    TextApplyClickListener(Act_Sticker_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View v) {
        // Only an empty box is refused, so text made only of spaces has a non-zero length and is
        // still applied.
        if (portrait.editText.getText().toString().length() != 0) {
            // Focus is dropped and the keyboard hidden before the EditText is captured. The
            // capture is also taken before textDialog is dismissed.
            portrait.editText.setFocusableInTouchMode(false);
            portrait.editText.setFocusable(false);
            portrait.editText.clearFocus();
            portrait.textKeyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

            portrait.textFontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

            portrait.textColorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

            portrait.textBgColorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

            portrait.textAlignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

            portrait.textDoneIcon.setBackgroundResource(R.color.text_color);

            portrait.hideKeyboard(portrait.editText);

            BitmapDrawable draw = new BitmapDrawable(portrait.getResources(), Act_Sticker_Crop_Image_Portrait.captureView(portrait.editText));
            // Like a picked saved image, the text bitmap is added centered at half the screen
            // width and height.
            portrait.cropView.addDrawable(portrait.getApplicationContext(), draw, (AppConfig.screenWidth / 2), (AppConfig.screenHeight / 2));
            portrait.textDialog.dismiss();

        } else {
            Toast.makeText(portrait, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
    }
}
