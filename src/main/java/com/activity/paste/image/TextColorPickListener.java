/*
 * Applies the color chosen in an AmbilWarna picker to the text box's text. Unlike the background
 * picker, it keeps no copy of the color on the activity.
 */
package com.activity.paste.image;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Sticker_Crop_Image_Portrait portrait;

    TextColorPickListener(Act_Sticker_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        portrait.editText.setTextColor(color);
    }

}
