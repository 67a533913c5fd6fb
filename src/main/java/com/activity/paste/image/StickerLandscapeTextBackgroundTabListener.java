package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.StickerResources;
import unique.carphotoframe.carphotoeditor.R;

/**
 * Opens the text background tab, showing the colour grid and the extra text layout and hiding the
 * other grids.
 */
class StickerLandscapeTextBackgroundTabListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Landscape activity;

    StickerLandscapeTextBackgroundTabListener(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.fontIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.colorBgIcon.setBackgroundResource(R.color.text_color);
        activity.alignIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        activity.doneIcon.setBackgroundResource(R.drawable.btn_text_dummy2);
        Act_Sticker_Crop_Image_Landscape.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textGridTwo.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.extraTextLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click, so the grid always starts from
        // StickerResources.colors.
        activity.textHelper = new TextBackgroundSwatchAdapter(activity, R.layout.class_sticker, StickerResources.colors, activity);
        activity.colorGrid.setAdapter(activity.textHelper);
    }
}
