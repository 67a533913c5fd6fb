/*
 * Sets the landscape sticker screen's background image to the sticker_edit_landscape_1 drawable on
 * every click, replacing whatever image was shown before.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

class StickerLandscape1ClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Landscape activity;

    StickerLandscape1ClickListener(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        activity.backgroundImage.setImageResource(R.drawable.sticker_edit_landscape_1);
    }
}
