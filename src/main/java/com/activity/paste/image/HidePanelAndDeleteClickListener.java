package com.activity.paste.image;

import android.view.View;

/**
 * Hides the background strip and then removes the selected item from cropView.
 */
class HidePanelAndDeleteClickListener implements View.OnClickListener {
    final Act_Sticker_Crop_Image_Portrait portrait;

    HidePanelAndDeleteClickListener(Act_Sticker_Crop_Image_Portrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public void onClick(View v) {
        // The strip is hidden on every click, whether or not cropView has an item selected.
        portrait.backgroundScroll.setVisibility(View.GONE);
        portrait.cropView.removeSelected();
    }
}
