/*
 * Switches the portrait sticker text dialog to its text colour tab. The same six icons are reset
 * as on the background tab, but textColorIcon takes the text_color highlight, and only
 * textColorGrid stays visible. Swatch taps go to the portrait activity, which is passed as the
 * adapter's ColorSelectionListener.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;
import unique.carphotoframe.carphotoeditor.StickerResources;

/**
 * Highlights textColorIcon and shows textColorGrid, filled by a TextColorSwatchAdapter.
 */
class StickerPortraitTextColorTabListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Portrait portrait;

    StickerPortraitTextColorTabListener(Act_Sticker_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View v) {
        portrait.textKeyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textFontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        // textColorIcon is the only icon given text_color, and the background tab listener moves
        // that highlight to textBgColorIcon.
        portrait.textColorIcon.setBackgroundResource(R.color.text_color);

        portrait.textBgColorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textAlignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textDoneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        // The keyboard is hidden through the activity's instance helper before the grids switch.
        portrait.hideKeyboard(portrait.editText);
        portrait.textStyleGrid.setVisibility(View.GONE);
        portrait.textColorGrid.setVisibility(View.VISIBLE);
        portrait.textBgGrid.setVisibility(View.GONE);
        // opacityLayout is hidden here, but the textBgGrid tab shows it.
        portrait.opacityLayout.setVisibility(View.GONE);
        // The new adapter replaces textColorAdapter on every click.
        portrait.textColorAdapter = new TextColorSwatchAdapter(portrait, R.layout.class_sticker, StickerResources.colors, portrait);

        portrait.textColorGrid.setAdapter(portrait.textColorAdapter);
    }
}
