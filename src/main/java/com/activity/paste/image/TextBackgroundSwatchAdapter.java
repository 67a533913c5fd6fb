/*
 * Grid adapter that draws one swatch per int in ids and reports taps through
 * ColorSelectionListener.onBackgroundColorPicked. Each int doubles as the swatch view's id, so
 * TextBackgroundSwatchClickListener reads the value back with getId instead of keeping a position.
 * Positions 0 and 1 show fixed icons; every later position is filled with its colour.
 */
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

public class TextBackgroundSwatchAdapter extends BaseAdapter {
    ColorSelectionListener listener;
    Context context;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private int[] ids;
    private int layoutId;

    public TextBackgroundSwatchAdapter(Context c, int layoutId, int[] ids,
                                ColorSelectionListener listener) {

        this.context = c;
        this.listener = listener;
        this.layoutId = layoutId;
        this.ids = ids;
        imageLoader = ImageLoader.getInstance();

        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        // The count equals ids.length, so an empty array gives an empty grid.
        return ids.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; a position's value is ids[position], which is read only
        // inside getView.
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
        // A fresh cell is inflated from class_sticker on every call, and the recycled view
        // argument is not reused.
        gridView = LayoutInflater.from(context).inflate(
                R.layout.class_sticker, parent, false);

        ImageView stickerItem = ((ImageView) gridView
                .findViewById(R.id.imgStickerItem));

        // The colour int is stored as the view id so the click listener can read it back; for
        // example, if ids[2] held an opaque green, that swatch's id becomes that green and a tap
        // reports it.
        stickerItem.setId(ids[position]);
        // Position 0 shows btn_text_nocolor and position 1 shows btn_text_color1 as images, but a
        // tap on them still reports ids[0] or ids[1].
        if (position == 0) {
            stickerItem.setImageResource(R.drawable.btn_text_nocolor);
        } else if (position == 1) {
            stickerItem.setImageResource(R.drawable.btn_text_color1);
        } else {
            // From position 2 on, ids[position] is used directly as an ARGB fill.
            stickerItem.setBackgroundColor(ids[position]);
        }
        stickerItem.setOnClickListener(new TextBackgroundSwatchClickListener(this, stickerItem));
        return gridView;
    }
}
