/*
 * Font tab handler for the portrait text editor: it highlights fontIcon, closes the keyboard,
 * shows only fontGrid, and fills that grid with a TextStyleAdapter over the portrait's fontPaths
 * list. It writes the same icons and panels as the colour and background tab handlers.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

class PortraitTextFontTabListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Portrait portrait;

    PortraitTextFontTabListener(Act_Paste_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View view) {
        this.portrait.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.fontIcon.setBackgroundResource(R.color.text_color);
        this.portrait.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.colorBgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        Act_Paste_Crop_Image_Portrait.hideKeyboard(this.portrait, this.portrait.editText);
        // The font grid is the only panel left showing.
        this.portrait.fontGrid.setVisibility(View.VISIBLE);
        this.portrait.colorGrid.setVisibility(View.GONE);
        this.portrait.textBackgroundGrid.setVisibility(View.GONE);
        this.portrait.opacityLayout.setVisibility(View.GONE);
        // This adapter uses the class_text_grid_view item layout, where the colour tabs use
        // class_sticker, and it is rebuilt on every click.
        this.portrait.fontAdapter = new TextStyleAdapter(this.portrait, R.layout.class_text_grid_view, this.portrait.fontPaths, this.portrait);
        this.portrait.fontGrid.setAdapter(this.portrait.fontAdapter);
    }
}
