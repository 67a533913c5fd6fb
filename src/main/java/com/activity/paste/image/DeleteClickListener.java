package com.activity.paste.image;

import android.view.View;

/**
 * Hides the background strip, then removes the selected item of cropView.
 */
class DeleteClickListener implements View.OnClickListener {
    final Act_Paste_Crop_Image_Portrait portrait;

    DeleteClickListener(Act_Paste_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View view) {
        // The strip is hidden on every click, whether or not cropView has an item selected.
        portrait.backgroundScroll.setVisibility(View.GONE);
        portrait.cropView.removeSelected();
    }
}
