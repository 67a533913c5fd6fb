package com.activity.paste.image;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour-picker callback for the text background; the colour is also kept in backgroundColor.
 */
class LandscapeBackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Paste_Crop_Image_Landscape activity;

    LandscapeBackgroundColorPickerListener(Act_Paste_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour is stored before it is applied, so the activity keeps the last colour
        // confirmed with OK. Cancelling changes neither.
        activity.backgroundColor = color;
        activity.editText.setBackgroundColor(color);
    }
}
