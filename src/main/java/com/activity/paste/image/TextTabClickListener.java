/*
 * Switches the text tool panel to font selection. Only the font icon gets the highlight colour,
 * and the keyboard is hidden. The font grid is shown while the colour, background and opacity
 * panels are hidden, and a new TextStyleAdapter over fontPaths is built and set on the grid.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

class TextTabClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Landscape activity;

    TextTabClickListener(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.fontIcon.setBackgroundResource(R.color.text_color);
        activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorBgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        Act_Sticker_Crop_Image_Landscape.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.textBackgroundGrid.setVisibility(View.GONE);
        activity.opacityLayout.setVisibility(View.GONE);
        // A fresh adapter is created on every tap and stored in fontAdapter, replacing the
        // previous one.
        activity.fontAdapter = new TextStyleAdapter(activity, R.layout.class_text_grid_view, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
