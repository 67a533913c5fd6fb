package com.activity.paste.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import unique.carphotoframe.carphotoeditor.R;

public class StickerImageAdapter extends BaseAdapter {
    ColorSelectionListener listener;
    Context context;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private int[] ids;
    private int layoutId;

    public StickerImageAdapter(Context c, int layoutId, int[] ids,
                                ColorSelectionListener listener) {

        this.context = c;
        this.listener = listener;
        this.layoutId = layoutId;
        this.ids = ids;
        imageLoader = ImageLoader.getInstance();

        // A cell shows btn_loader_1 while its image loads, and the system gallery icon for an
        // empty URI or a failed load.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.btn_loader_1)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        return ids.length;
    }

    @Override
    public Object getItem(int position) {
        // Clicks are handled per cell, so the adapter returns no item object here and 0 for every
        // item id.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View gridView;
        // A new view is inflated on every call and the recycled view argument is ignored, which is
        // why the ViewHolder lint check is suppressed.
        gridView = LayoutInflater.from(context).inflate(
                R.layout.class_sticker, parent, false);

        ImageView stickerItem = ((ImageView) gridView
                .findViewById(R.id.imgStickerItem));

        stickerItem.setId(ids[position]);
        imageLoader.displayImage("drawable://" + ids[position], stickerItem, displayOptions);

        stickerItem.setOnClickListener(new StickerItemClickListener(this, stickerItem));
        return gridView;
    }
}
