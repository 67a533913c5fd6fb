/*
 * Colour picker callback that applies the confirmed colour to the text editor's text; cancelling
 * leaves the text colour unchanged.
 */
package com.activity.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Act_Frame frame;

    TextColorPickerListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        frame.textEditor.setTextColor(color);
    }
}
