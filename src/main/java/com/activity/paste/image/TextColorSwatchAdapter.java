/*
 * Grid adapter for text colour swatches, built anew by the colour tab listeners with
 * StickerResources.colors and the hosting activity as listener. Each cell's view id holds its
 * colour int, which TextColorSwatchClickListener reads back on tap and passes to
 * onTextColorPicked. Unlike the background adapter, position 1 is already a plain colour fill.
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

/**
 * Same as TextBackgroundSwatchAdapter, except that only position 0 shows an icon, and taps report
 * onTextColorPicked.
 */
public class TextColorSwatchAdapter extends BaseAdapter {
    ColorSelectionListener listener;
    Context context;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private int[] ids;
    private int layoutId;

    public TextColorSwatchAdapter(Context c, int layoutId, int[] ids,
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
        // One cell per int in ids, so an empty array shows no swatches.
        return ids.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; the only value per position is ids[position], and it is used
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
        // Every call inflates a new class_sticker cell; the recycled view argument is not reused.
        gridView = LayoutInflater.from(context).inflate(
                R.layout.class_sticker, parent, false);

        ImageView stickerItem = ((ImageView) gridView
                .findViewById(R.id.imgStickerItem));

        // Storing the colour as the view id lets the click listener recover it without a position;
        // for example, ids[3] holding an opaque blue makes that cell's id the same int.
        stickerItem.setId(ids[position]);
        // Position 0 shows the btn_text_color1 image, yet a tap on it still reports ids[0].
        if (position == 0) {
            stickerItem.setImageResource(R.drawable.btn_text_color1);
        } else {
            // Every other position is filled with ids[position] as an ARGB colour.
            stickerItem.setBackgroundColor(ids[position]);
        }
        stickerItem.setOnClickListener(new TextColorSwatchClickListener(this, stickerItem));
        return gridView;
    }
}
