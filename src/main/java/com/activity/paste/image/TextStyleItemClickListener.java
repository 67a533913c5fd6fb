/*
 * Each cell gets its own listener holding that cell's font path, and a tap passes the path to the
 * adapter's listener through onItemPicked.
 */
package com.activity.paste.image;

import android.view.View;

/**
 * Reports the tapped cell's font asset path.
 */
class TextStyleItemClickListener implements View.OnClickListener {
    final TextStyleAdapter adapter;
    private final String fontPath;

    TextStyleItemClickListener(TextStyleAdapter adapter, String fontPath) {
        this.adapter = adapter;
        this.fontPath = fontPath;
    }

    @Override
    public void onClick(View arg0) {
        adapter.listener.onItemPicked(fontPath);
    }

}
