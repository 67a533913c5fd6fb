package com.activity.paste.image;

import android.view.View;

/**
 * Hides the background strip, then removes the selected item of photoSorterView.
 */
class DeleteButtonListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Landscape activity;

    DeleteButtonListener(Act_Paste_Crop_Image_Landscape landscape) {
        activity = landscape;
    }

    @Override
    public void onClick(View view) {
        // The strip is hidden on every click, whether or not photoSorterView has an item selected.
        activity.backgroundScroller.setVisibility(View.GONE);
        activity.photoSorterView.removeSelected();
    }
}
