/*
 * Click handler that replaces Act_Sticker_Crop_Image_Portrait's backgroundImage with the fixed
 * drawable sticker_edit_portrait_1; repeated clicks set the same image again.
 */
package com.activity.paste.image;

import android.view.View;

import unique.carphotoframe.carphotoeditor.R;

class StickerPortrait1ClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Portrait portrait;

    StickerPortrait1ClickListener(Act_Sticker_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View v) {
        portrait.backgroundImage.setImageResource(R.drawable.sticker_edit_portrait_1);
    }
}
