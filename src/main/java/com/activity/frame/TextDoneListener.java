package com.activity.frame;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.activity.save.image.AppConfig;

import unique.carphotoframe.carphotoeditor.R;

/**
 * Turns the typed text into a bitmap, adds it to the overlay at the screen centre (creating the
 * overlay first, as the first sticker does) and closes the text dialog. Empty text is refused.
 */
class TextDoneListener implements View.OnClickListener {

    final Act_Frame frame;

    TextDoneListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // Checks the raw length, so a single space still counts as text.
        if (frame.textEditor.getText().toString().length() == 0) {
            Toast.makeText(frame, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is dropped first, so the cursor is not drawn into the bitmap.
        frame.textEditor.setFocusableInTouchMode(false);
        frame.textEditor.setFocusable(false);
        frame.textEditor.clearFocus();
        frame.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.colorBgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.doneIcon.setBackgroundResource(R.color.text_color);
        Act_Frame.hideKeyboard(frame, frame.textEditor);
        // Cleared before initDrawingView, so DeleteButtonListener acts on the new overlay from
        // then on.
        if (frame.needsDrawingView) {
            frame.needsDrawingView = false;
            frame.initDrawingView();
        }
        // The added text is a fixed bitmap of the editor, so later editor changes do not reach it.
        BitmapDrawable drawable = new BitmapDrawable(frame.getResources(), Act_Frame.captureView(frame.textEditor));
        // Centred at half the screen width and height, like the picked photo.
        frame.drawingView.addDrawable(frame.getApplicationContext(), drawable, AppConfig.screenWidth / 2, AppConfig.screenHeight / 2);
        // Dismissed last, as the capture above still needs the editor on screen.
        frame.textDialog.dismiss();
    }
}
