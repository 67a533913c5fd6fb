/*
 * Switches the portrait sticker editor's text dialog to its background tab. It resets the
 * keyboard, font, colour, alignment and done icons to btn_text_dummy2, hides textStyleGrid and
 * textColorGrid, and shows textBgGrid with opacityLayout. The portrait activity is passed both as
 * Context and as ColorSelectionListener, so background picks return to it.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;
import unique.carphotoframe.carphotoeditor.StickerResources;

/**
 * Opens the grid shown by textBgGrid and highlights textBgColorIcon.
 */
class StickerPortraitTextBackgroundTabListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Portrait portrait;

    StickerPortraitTextBackgroundTabListener(Act_Sticker_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View v) {
        portrait.textKeyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textFontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textColorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        // textBgColorIcon alone gets text_color, marking this tab; the text colour tab listener
        // resets it to btn_text_dummy2.
        portrait.textBgColorIcon.setBackgroundResource(R.color.text_color);

        portrait.textAlignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textDoneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        // Unlike the landscape activity's static helper, hideKeyboard here is an instance method
        // given only editText.
        portrait.hideKeyboard(portrait.editText);
        portrait.textStyleGrid.setVisibility(View.GONE);
        portrait.textColorGrid.setVisibility(View.GONE);
        portrait.textBgGrid.setVisibility(View.VISIBLE);
        portrait.opacityLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click and stored in textBackgroundAdapter, replacing the previous
        // one.
        portrait.textBackgroundAdapter = new TextBackgroundSwatchAdapter(portrait, R.layout.class_sticker, StickerResources.colors, portrait);

        portrait.textBgGrid.setAdapter(portrait.textBackgroundAdapter);
    }
}
