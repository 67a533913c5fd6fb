package com.activity.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour picker callback for the text background: stores the colour in backgroundColor and applies
 * it to the editor.
 */
class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Act_Frame frame;

    BackgroundColorPickerListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    /**
     * Cancelling keeps the previous colour.
     */
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored first so TextOpacityListener can reapply this colour's RGB under a new alpha.
        frame.backgroundColor = color;
        frame.textEditor.setBackgroundColor(color);
    }
}
