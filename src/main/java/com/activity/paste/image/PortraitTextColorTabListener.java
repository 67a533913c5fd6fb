/*
 * Tab handler for the text colour in the portrait text editor. It and the font and background tab
 * handlers write the same six icon backgrounds and four panel visibilities, and differ only in
 * which icon gets the highlight and which panel is shown.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;
import unique.carphotoframe.carphotoeditor.StickerResources;

/**
 * Shows the colour grid with a fresh text-colour adapter and highlights the colour icon.
 */
class PortraitTextColorTabListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Portrait portrait;

    PortraitTextColorTabListener(Act_Paste_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View view) {
        // Each icon gets the plain btn_text_dummy2 drawable except the active one, which gets the
        // text_color colour resource.
        this.portrait.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.colorIcon.setBackgroundResource(R.color.text_color);
        this.portrait.colorBgIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        // hideKeyboard is a static helper on the portrait class, called with the activity and its
        // edit field.
        Act_Paste_Crop_Image_Portrait.hideKeyboard(this.portrait, this.portrait.editText);
        // Only the colour grid stays visible after this click.
        this.portrait.fontGrid.setVisibility(View.GONE);
        this.portrait.colorGrid.setVisibility(View.VISIBLE);
        this.portrait.textBackgroundGrid.setVisibility(View.GONE);
        // The opacity bar belongs with the background tab, so it is hidden here.
        this.portrait.opacityLayout.setVisibility(View.GONE);
        // textColorAdapter is replaced on each click, over the same StickerResources.colors array
        // that the background tab uses.
        this.portrait.textColorAdapter = new TextColorSwatchAdapter(this.portrait, R.layout.class_sticker, StickerResources.colors, this.portrait);
        this.portrait.colorGrid.setAdapter(this.portrait.textColorAdapter);
    }
}
