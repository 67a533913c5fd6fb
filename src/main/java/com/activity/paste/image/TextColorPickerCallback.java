/*
 * AmbilWarnaDialog listener for the portrait paste editor. onOk writes the chosen colour straight
 * to editText's text colour; nothing else, such as backgroundColor or an adapter, is updated.
 */
package com.activity.paste.image;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour-picker callback for the text colour. Cancelling changes nothing.
 */
class TextColorPickerCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Paste_Crop_Image_Portrait portrait;

    TextColorPickerCallback(Act_Paste_Crop_Image_Portrait portrait) {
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
