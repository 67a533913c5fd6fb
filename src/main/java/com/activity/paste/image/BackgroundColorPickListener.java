/*
 * Receives the color chosen in an AmbilWarna picker, keeps it in textBackgroundColor and paints it
 * behind the portrait screen's text box. Cancelling changes nothing.
 */
package com.activity.paste.image;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Sticker_Crop_Image_Portrait portrait;

    BackgroundColorPickListener(Act_Sticker_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        portrait.textBackgroundColor = color;
        portrait.editText.setBackgroundColor(color);
    }

}
