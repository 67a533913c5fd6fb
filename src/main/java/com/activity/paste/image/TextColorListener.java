/*
 * Switches the landscape paste editor's text dialog to its colour tab. colorButton takes the
 * text_color highlight while the other five buttons are reset. The keyboard is hidden and only
 * colorGrid is shown. The new adapter is given the activity as its ColorSelectionListener, so each
 * swatch tap reaches onTextColorPicked on that activity.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;
import unique.carphotoframe.carphotoeditor.StickerResources;

/**
 * Opens the text colour tab: colorGrid filled with a TextColorSwatchAdapter.
 */
class TextColorListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Landscape activity;

    TextColorListener(Act_Paste_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorButton.setBackgroundResource(R.color.text_color);
        activity.backgroundColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        Act_Paste_Crop_Image_Landscape.hideKeyboard(activity, activity.editText);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.textBackgroundGrid.setVisibility(View.GONE);
        // The opacity row is hidden here; only the background tab shows it.
        activity.opacityLayout.setVisibility(View.GONE);
        // textColorAdapter is replaced on every click, with StickerResources.colors read anew.
        activity.textColorAdapter = new TextColorSwatchAdapter(activity, R.layout.class_sticker, StickerResources.colors, activity);
        activity.colorGrid.setAdapter(activity.textColorAdapter);
    }
}
