/*
 * On OK, applies the colour picked in the AmbilWarna dialog to the landscape text editor's text.
 * Cancelling changes nothing, and no field keeps the colour.
 */
package com.activity.paste.image;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Sticker_Crop_Image_Landscape activity;

    TextColorPickerListener(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textEditor.setTextColor(color);
    }
}
