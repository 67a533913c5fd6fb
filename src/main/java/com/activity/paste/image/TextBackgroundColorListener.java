/*
 * Switches the landscape paste editor's text dialog to its background tab. backgroundColorButton
 * takes the text_color highlight while the other five buttons are reset. The keyboard is hidden,
 * fontGrid and colorGrid are hidden, and a new swatch adapter is installed, with the activity
 * receiving the picks.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;
import unique.carphotoframe.carphotoeditor.StickerResources;

/**
 * Opens the text background tab: textBackgroundGrid filled with a TextBackgroundSwatchAdapter, and the opacity row.
 */
class TextBackgroundColorListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Landscape activity;

    TextBackgroundColorListener(Act_Paste_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        // Only backgroundColorButton gets text_color; the font, colour, keyboard, align and done
        // handlers each move that highlight elsewhere.
        activity.backgroundColorButton.setBackgroundResource(R.color.text_color);
        activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        Act_Paste_Crop_Image_Landscape.hideKeyboard(activity, activity.editText);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.textBackgroundGrid.setVisibility(View.VISIBLE);
        activity.opacityLayout.setVisibility(View.VISIBLE);
        // A fresh adapter over StickerResources.colors replaces textBackgroundAdapter on each
        // click, so the grid is rebuilt every time the tab opens.
        activity.textBackgroundAdapter = new TextBackgroundSwatchAdapter(activity, R.layout.class_sticker, StickerResources.colors, activity);
        activity.textBackgroundGrid.setAdapter(activity.textBackgroundAdapter);
    }
}
