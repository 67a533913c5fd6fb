/*
 * Switches the landscape paste editor's text dialog to its font tab. fontButton takes the
 * text_color highlight and the other five buttons are reset. The keyboard is hidden, and fontGrid
 * is shown alone and refilled with a TextStyleAdapter over activity.fontPaths, with the activity
 * as the listener for font picks.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

/**
 * Opens the font tab: fontGrid filled from the activity's font paths.
 */
class TextFontListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Landscape activity;

    TextFontListener(Act_Paste_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.fontButton.setBackgroundResource(R.color.text_color);
        activity.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.backgroundColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        Act_Paste_Crop_Image_Landscape.hideKeyboard(activity, activity.editText);
        // fontGrid becomes visible while the colour grid, the background grid and the opacity row
        // are all hidden, so only one panel shows at a time.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.textBackgroundGrid.setVisibility(View.GONE);
        activity.opacityLayout.setVisibility(View.GONE);
        // Each click builds a new TextStyleAdapter, which replaces textStyleAdapter and reads
        // fontPaths again.
        activity.textStyleAdapter = new TextStyleAdapter(activity, R.layout.class_text_grid_view, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.textStyleAdapter);
    }
}
