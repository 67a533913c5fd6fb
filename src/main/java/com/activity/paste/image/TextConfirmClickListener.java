/*
 * Commits the typed text as a sticker. Empty text is rejected with a toast. Otherwise the editor
 * is made non-focusable, the done icon is highlighted, and the keyboard is hidden. The editor is
 * then rendered to a bitmap, that bitmap is added to the sticker view at screen centre, and the
 * font dialog is dismissed.
 */
package com.activity.paste.image;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.activity.save.image.AppConfig;

import unique.carphotoframe.carphotoeditor.R;

class TextConfirmClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Landscape activity;

    TextConfirmClickListener(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        // Length 0 is the only rejected case; text made only of spaces passes and becomes a
        // sticker.
        if (activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.textEditor.setFocusableInTouchMode(false);
        activity.textEditor.setFocusable(false);
        activity.textEditor.clearFocus();

        activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorBgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.doneIcon.setBackgroundResource(R.color.text_color);
        Act_Sticker_Crop_Image_Landscape.hideKeyboard(activity, activity.textEditor);
        BitmapDrawable bitmap = new BitmapDrawable(activity.getResources(), Act_Sticker_Crop_Image_Landscape.captureView(activity.textEditor));
        activity.stickerView.addDrawable(activity.getApplicationContext(), bitmap, AppConfig.screenWidth / 2, AppConfig.screenHeight / 2);
        // Dismissal comes last, after captureView has already read the editor.
        activity.fontDialog.dismiss();
    }
}
