/*
 * Handles the font tab by highlighting its own icon and hiding the keyboard. It then shows the
 * font-style grid in place of the text color, background and opacity panels.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

class TextGridTabClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Portrait portrait;

    TextGridTabClickListener(Act_Sticker_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View v) {
        portrait.textKeyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textFontIcon.setBackgroundResource(R.color.text_color);

        portrait.textColorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textBgColorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textAlignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.textDoneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);

        portrait.hideKeyboard(portrait.editText);
        // After a tap, the font-style grid is the only one of these four panels left visible.
        portrait.textStyleGrid.setVisibility(View.VISIBLE);
        portrait.textColorGrid.setVisibility(View.GONE);
        portrait.textBgGrid.setVisibility(View.GONE);
        portrait.opacityLayout.setVisibility(View.GONE);

        // The adapter is stored in fontAdapter and rebuilt on each click.
        portrait.fontAdapter = new TextStyleAdapter(portrait,
                R.layout.class_text_grid_view, portrait.fontPaths,
                portrait);

        portrait.textStyleGrid.setAdapter(portrait.fontAdapter);
    }
}
