/*
 * Replaces the sticker landscape activity's backgroundImage with sticker_edit_landscape_9 on each
 * click of the attached view, holding only that activity reference.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

class StickerEditLandscape9Listener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Landscape stickerLandscape;

    StickerEditLandscape9Listener(Act_Sticker_Crop_Image_Landscape stickerLandscape) {
        this.stickerLandscape = stickerLandscape;
    }

    @Override
    public void onClick(View view) {
        this.stickerLandscape.backgroundImage.setImageResource(R.drawable.sticker_edit_landscape_9);
    }
}
