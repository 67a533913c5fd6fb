/*
 * Grid adapter for font choices, installed on fontGrid by the font tab handler with the activity's
 * fontPaths. Each cell's TextView gets the typeface loaded from its asset path. A
 * TextStyleItemClickListener carrying that path is attached, so a tap's handling is decided by
 * that listener and the activity passed as ColorSelectionListener.
 */
package com.activity.paste.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import unique.carphotoframe.carphotoeditor.R;

/**
 * Grid of fonts. Each cell shows a sample word in its font; a tap reports the font's asset path.
 */
public class TextStyleAdapter extends BaseAdapter {
    ColorSelectionListener listener;
    Context context;
    private String[] fontPaths;
    private int layoutId;

    public TextStyleAdapter(Context c, int layoutId, String[] fontPaths,
                            ColorSelectionListener listener) {

        this.context = c;
        this.listener = listener;
        this.layoutId = layoutId;
        this.fontPaths = fontPaths;
    }

    @Override
    public int getCount() {
        // One cell per font path; an empty array shows an empty grid.
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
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
        // A new class_text_grid_view cell is inflated on every call, and the recycled view
        // argument is not used.
        gridView = LayoutInflater.from(context).inflate(
                R.layout.class_text_grid_view, parent, false);

        TextView textItem = ((TextView) gridView
                .findViewById(R.id.txtTextItem));

        // Typeface.createFromAsset runs on every bind and throws a RuntimeException if the path
        // names no font asset.
        textItem.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));

        // The path string itself, not the position, is handed to the click listener.
        textItem.setOnClickListener(new TextStyleItemClickListener(this, fontPaths[position]));
        return gridView;
    }
}
