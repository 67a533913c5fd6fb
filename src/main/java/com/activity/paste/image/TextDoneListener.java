package com.activity.paste.image;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.activity.save.image.AppConfig;

import unique.carphotoframe.carphotoeditor.R;

/**
 * Turns the typed text into a bitmap, adds it to the overlay at the screen centre and closes the
 * text dialog.
 */
class TextDoneListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Landscape activity;

    TextDoneListener(Act_Paste_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        // Empty text is refused and the dialog stays open.
        if (activity.editText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is dropped before the capture, so the cursor is not drawn into the bitmap.
        activity.editText.setFocusableInTouchMode(false);
        activity.editText.setFocusable(false);
        activity.editText.clearFocus();
        // doneButton is highlighted with text_color, and the other five are reset.
        activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.backgroundColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.doneButton.setBackgroundResource(R.color.text_color);
        Act_Paste_Crop_Image_Landscape.hideKeyboard(activity, activity.editText);
        // createViewBitmap receives editText only after focus is cleared and the keyboard hidden.
        BitmapDrawable bitmap = new BitmapDrawable(activity.getResources(), Act_Paste_Crop_Image_Landscape.createViewBitmap(activity.editText));
        // The drawable is placed at half of AppConfig.screenWidth and screenHeight. For example,
        // 1080 by 1920 gives 540, 960, and integer division drops an odd remainder.
        activity.photoSorterView.addDrawable(activity.getApplicationContext(), bitmap, AppConfig.screenWidth / 2, AppConfig.screenHeight / 2);
        // The dialog is dismissed last, after the drawable has been added.
        activity.textDialog.dismiss();
    }
}
