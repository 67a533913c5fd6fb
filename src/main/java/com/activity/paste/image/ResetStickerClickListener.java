package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

/**
 * Restores the default portrait background drawable.
 */
class ResetStickerClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Portrait portrait;

    ResetStickerClickListener(Act_Sticker_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View v) {
        portrait.backgroundImage.setImageResource(R.drawable.sticker_edit_portrait_1);
    }
}
