package com.activity.paste.image;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour-picker callback for the text background; the colour is also kept in backgroundColor.
 */
class BackgroundColorPickerCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Act_Paste_Crop_Image_Portrait portrait;

    BackgroundColorPickerCallback(Act_Paste_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    /**
     * Cancelling leaves both backgroundColor and the text background unchanged.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour is stored before it is applied, so the activity keeps the last colour
        // confirmed with OK.
        portrait.backgroundColor = color;
        portrait.editText.setBackgroundColor(color);
    }
}
