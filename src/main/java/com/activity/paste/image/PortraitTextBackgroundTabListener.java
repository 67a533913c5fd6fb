package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;
import unique.carphotoframe.carphotoeditor.StickerResources;

/**
 * Shows the align grid filled with colour swatches; the highlight goes on the background-colour
 * icon.
 */
class PortraitTextBackgroundTabListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Portrait portrait;

    PortraitTextBackgroundTabListener(Act_Paste_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View view) {
        this.portrait.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.colorBgIcon.setBackgroundResource(R.color.text_color);
        this.portrait.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        Act_Paste_Crop_Image_Portrait.hideKeyboard(this.portrait, this.portrait.editText);
        // 8 is View.GONE and 0 is View.VISIBLE; only the align grid and the text options row stay
        // shown.
        this.portrait.fontGrid.setVisibility(8);
        this.portrait.colorGrid.setVisibility(8);
        this.portrait.alignGrid.setVisibility(0);
        this.portrait.textOptionsLayout.setVisibility(0);
        // A new adapter is built on every click, so swatch selection state is not kept between
        // opens.
        this.portrait.textColorAdapter = new TextBackgroundSwatchAdapter(this.portrait, R.layout.class_sticker, StickerResources.colors, this.portrait);
        this.portrait.alignGrid.setAdapter(this.portrait.textColorAdapter);
    }
}
