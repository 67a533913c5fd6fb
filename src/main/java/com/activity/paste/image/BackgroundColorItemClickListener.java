package com.activity.paste.image;

import android.view.View;
import android.widget.ImageView;

/**
 * Passes the tapped swatch's value, read from its view id, to onBackgroundColorPicked.
 */
class BackgroundColorItemClickListener implements View.OnClickListener {
    final BackgroundColorAdapter adapter;
    private final ImageView stickerItem;

    BackgroundColorItemClickListener(BackgroundColorAdapter adapter, ImageView stickerItem) {
        this.adapter = adapter;
        this.stickerItem = stickerItem;
    }

    @Override
    public void onClick(View arg0) {
        adapter.listener.onBackgroundColorPicked(stickerItem.getId());
    }

}
