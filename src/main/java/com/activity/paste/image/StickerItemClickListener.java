/*
 * Reports a tapped sticker to the adapter's listener by passing the ImageView's id, which the
 * adapter set to the sticker's drawable resource id.
 */
package com.activity.paste.image;

import android.view.View;
import android.widget.ImageView;

class StickerItemClickListener implements View.OnClickListener {
    final StickerImageAdapter adapter;
    private final ImageView stickerItem;

    StickerItemClickListener(StickerImageAdapter adapter, ImageView stickerItem) {
        this.adapter = adapter;
        this.stickerItem = stickerItem;
    }

    @Override
    public void onClick(View arg0) {
        adapter.listener.onStickerPicked(stickerItem.getId());
    }

}
