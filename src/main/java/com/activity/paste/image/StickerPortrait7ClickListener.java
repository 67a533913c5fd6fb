/*
 * Sets the portrait sticker screen's background image to the sticker_edit_portrait_7 drawable on
 * every click, replacing whatever image was shown before.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

class StickerPortrait7ClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Portrait activity;

    StickerPortrait7ClickListener(Act_Sticker_Crop_Image_Portrait portrait) {
        activity = portrait;
    }

    @Override
    public void onClick(View view) {
        activity.backgroundImage.setImageResource(R.drawable.sticker_edit_portrait_7);
    }
}
