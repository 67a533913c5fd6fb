package com.activity.paste.image;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour picker callback for the text background. It stores the chosen colour in textBackgroundColor and
 * also applies it to the editor.
 */
class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Sticker_Crop_Image_Landscape activity;

    BackgroundColorPickerListener(Act_Sticker_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textBackgroundColor = color;
        activity.textEditor.setBackgroundColor(color);
    }
}
