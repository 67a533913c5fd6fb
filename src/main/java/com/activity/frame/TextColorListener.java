package com.activity.frame;

import android.view.View;

import com.activity.paste.image.TextColorSwatchAdapter;

import unique.carphotoframe.carphotoeditor.R;
import unique.carphotoframe.carphotoeditor.StickerResources;

/**
 * Opens the text colour tab: only the second grid shows, filled with the palette; a pick reaches
 * onTextColorPicked, which sets the text colour.
 */
class TextColorListener implements View.OnClickListener {

    final Act_Frame frame;

    TextColorListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.colorIcon.setBackgroundResource(R.color.text_color);
        frame.colorBgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        Act_Frame.hideKeyboard(frame, frame.textEditor);
        frame.textGrid1.setVisibility(View.GONE);
        frame.textGrid2.setVisibility(View.VISIBLE);
        frame.textGrid3.setVisibility(View.GONE);
        frame.textGridContainer.setVisibility(View.GONE);
        frame.optionAdapter = new TextColorSwatchAdapter(frame, R.layout.class_sticker, StickerResources.colors, frame);
        frame.textGrid2.setAdapter(frame.optionAdapter);
    }
}
