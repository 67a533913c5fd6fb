package com.activity.paste.image;

import android.view.View;

/**
 * Hides the background strip, then opens the text dialog.
 */
class TextButtonListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Landscape activity;

    TextButtonListener(Act_Paste_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        // The strip is hidden first, and nothing here shows it again when the dialog closes.
        activity.backgroundScroller.setVisibility(View.GONE);
        activity.showTextDialog();
    }
}
