package com.activity.paste.image;

import android.view.View;
import android.widget.ImageView;

/**
 * Passes the tapped swatch's value, read from its view id, to onTextColorPicked.
 */
class TextColorSwatchClickListener implements View.OnClickListener {
    final TextColorSwatchAdapter adapter;
    private final ImageView stickerItem;

    TextColorSwatchClickListener(TextColorSwatchAdapter adapter, ImageView stickerItem) {
        this.adapter = adapter;
        this.stickerItem = stickerItem;
    }

    @Override
    public void onClick(View arg0) {
        // getId returns the value set from ids in getView, so the listener gets the colour int
        // itself.
        adapter.listener.onTextColorPicked(stickerItem.getId());
    }

}
