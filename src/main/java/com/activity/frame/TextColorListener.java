/*
 * Click handler for the text colour tab. It highlights its own icon, hides the keyboard, hides the
 * font grid, the background grid and the opacity row, and fills the colour grid with a new swatch
 * adapter.
 */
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
        frame.fontGrid.setVisibility(View.GONE);
        frame.textColorGrid.setVisibility(View.VISIBLE);
        frame.textBackgroundGrid.setVisibility(View.GONE);
        // The opacity row belongs to the background tab, so it is hidden here.
        frame.opacityLayout.setVisibility(View.GONE);
        // A new adapter is built on every click from the same StickerResources.colors palette the
        // background tab uses.
        frame.textColorAdapter = new TextColorSwatchAdapter(frame, R.layout.class_sticker, StickerResources.colors, frame);
        frame.textColorGrid.setAdapter(frame.textColorAdapter);
    }
}
