/*
 * Colour dialog callback for the landscape screen that applies the picked colour straight to the
 * edit field's text; unlike the background callback, it stores the colour in no field.
 */
package com.activity.paste.image;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour-picker callback for the text colour. Cancelling changes nothing.
 */
class LandscapeTextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Paste_Crop_Image_Landscape activity;

    LandscapeTextColorPickerListener(Act_Paste_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.editText.setTextColor(color);
    }
}
