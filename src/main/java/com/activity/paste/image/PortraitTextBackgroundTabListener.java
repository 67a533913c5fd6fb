/*
 * One of three tab handlers in the portrait text editor that write the same six icon backgrounds
 * and the same four panel visibilities; each leaves a different icon highlighted and a different
 * panel shown. A new tab or panel must therefore be reset in all three handlers, or it stays in
 * whatever state the previous tab left it.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;
import unique.carphotoframe.carphotoeditor.StickerResources;

/**
 * Shows the text background grid filled with colour swatches; the highlight goes on the background-colour
 * icon.
 */
class PortraitTextBackgroundTabListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Portrait portrait;

    PortraitTextBackgroundTabListener(Act_Paste_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View view) {
        // All six icons are set on every click, which clears the highlight of whichever tab was
        // active before.
        this.portrait.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.colorBgIcon.setBackgroundResource(R.color.text_color);
        this.portrait.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        this.portrait.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        Act_Paste_Crop_Image_Portrait.hideKeyboard(this.portrait, this.portrait.editText);
        // Only the text background grid and the opacity bar stay
        // shown.
        this.portrait.fontGrid.setVisibility(View.GONE);
        this.portrait.colorGrid.setVisibility(View.GONE);
        this.portrait.textBackgroundGrid.setVisibility(View.VISIBLE);
        // The opacity bar is shown only with this tab; the font and colour tabs hide it.
        this.portrait.opacityLayout.setVisibility(View.VISIBLE);
        // A new adapter replaces textBackgroundAdapter on each click, built over the same
        // StickerResources.colors array the colour tab uses, with the portrait passed as both
        // first and last argument.
        this.portrait.textBackgroundAdapter = new TextBackgroundSwatchAdapter(this.portrait, R.layout.class_sticker, StickerResources.colors, this.portrait);
        this.portrait.textBackgroundGrid.setAdapter(this.portrait.textBackgroundAdapter);
    }
}
