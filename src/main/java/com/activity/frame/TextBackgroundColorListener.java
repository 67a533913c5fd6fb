/*
 * Click handler for the text background tab. It highlights its own icon, hides the keyboard, shows
 * the background grid and the opacity row in place of the other grids, and fills the grid with a
 * new swatch adapter.
 */
package com.activity.frame;

import android.view.View;

import com.activity.paste.image.TextBackgroundSwatchAdapter;

import unique.carphotoframe.carphotoeditor.R;
import unique.carphotoframe.carphotoeditor.StickerResources;

/**
 * Opens the text background tab: the third grid and the opacity row show; a pick reaches
 * onBackgroundColorPicked, which sets the text background.
 */
class TextBackgroundColorListener implements View.OnClickListener {

    final Act_Frame frame;

    TextBackgroundColorListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        frame.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.colorBgIcon.setBackgroundResource(R.color.text_color);
        frame.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        frame.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        Act_Frame.hideKeyboard(frame, frame.textEditor);
        frame.fontGrid.setVisibility(View.GONE);
        frame.textColorGrid.setVisibility(View.GONE);
        frame.textBackgroundGrid.setVisibility(View.VISIBLE);
        // The opacity row shows only with this tab, because TextOpacityListener uses it as the
        // alpha of backgroundColor.
        frame.opacityLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click from StickerResources.colors, with the activity
        // passed as both the context and the pick callback.
        frame.textBackgroundAdapter = new TextBackgroundSwatchAdapter(frame, R.layout.class_sticker, StickerResources.colors, frame);
        frame.textBackgroundGrid.setAdapter(frame.textBackgroundAdapter);
    }
}
