/*
 * Finishes text entry. Empty text is rejected with a toast; otherwise editText is frozen, doneIcon
 * is marked as selected, the keyboard is hidden, and the text view is rendered into a bitmap. That
 * bitmap is added to cropView as a drawable and textDialog is closed.
 */
package com.activity.paste.image;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.activity.save.image.AppConfig;

import unique.carphotoframe.carphotoeditor.R;

class PortraitTextDoneListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Portrait portrait;

    PortraitTextDoneListener(Act_Paste_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View view) {
        // Empty text returns before any change, so the dialog stays open and editing can continue.
        if (this.portrait.editText.getText().toString().length() == 0) {
            Toast.makeText(this.portrait, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is taken off editText before it is captured, and the field stays non-focusable
        // after the dialog closes.
        this.portrait.editText.setFocusableInTouchMode(false);
        this.portrait.editText.setFocusable(false);
        this.portrait.editText.clearFocus();
        this.portrait.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.colorBgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.doneIcon.setBackgroundResource(R.color.text_color);
        Act_Paste_Crop_Image_Portrait.hideKeyboard(this.portrait, this.portrait.editText);
        BitmapDrawable bd = new BitmapDrawable(this.portrait.getResources(), Act_Paste_Crop_Image_Portrait.captureView(this.portrait.editText));
        // The position arguments are half the stored screen size; for example, a 1080x1920 screen
        // gives 540 and 960.
        this.portrait.cropView.addDrawable(this.portrait.getApplicationContext(), bd, (AppConfig.screenWidth / 2), (AppConfig.screenHeight / 2));
        this.portrait.textDialog.dismiss();
    }
}
