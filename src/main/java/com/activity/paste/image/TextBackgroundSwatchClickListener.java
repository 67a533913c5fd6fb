/*
 * Tap handler for a single background swatch. It passes the value stored in stickerItem's view id
 * to the adapter listener's onBackgroundColorPicked; the clicked view argument is not used.
 */
package com.activity.paste.image;

import android.view.View;
import android.widget.ImageView;

class TextBackgroundSwatchClickListener implements View.OnClickListener {
    final TextBackgroundSwatchAdapter adapter;
    private final ImageView stickerItem;

    TextBackgroundSwatchClickListener(TextBackgroundSwatchAdapter adapter, ImageView stickerItem) {
        this.adapter = adapter;
        this.stickerItem = stickerItem;
    }

    @Override
    public void onClick(View arg0) {
        adapter.listener.onBackgroundColorPicked(stickerItem.getId());
    }

}
