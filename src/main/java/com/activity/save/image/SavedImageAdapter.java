/*
 * Backs a grid with a list of SavedImageItem, reusing cell views and handing each file to the
 * shared image loader, which loads the thumbnails and keeps them in its memory cache. The owner
 * can swap in a new list with updateItems and free the cached thumbnails with release.
 */
package com.activity.save.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import unique.carphotoframe.carphotoeditor.R;

/**
 * Grid of saved pictures: each cell shows the file's thumbnail and its date.
 */
public class SavedImageAdapter extends BaseAdapter {
	private Context context;
	private int layoutId;
	private ArrayList<SavedImageItem> items;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	public SavedImageAdapter(Context context, int layoutId, ArrayList<SavedImageItem> items) {
		this.context = context;
		this.layoutId = layoutId;
		this.items = items;
		imageLoader = ImageLoader.getInstance();
		// While a file loads, the cell shows ic_stub, and if the file can't be decoded it shows
		// the stock gallery icon.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).cacheInMemory(true).build();
	}

	public void updateItems(ArrayList<SavedImageItem> items) {
		this.items = items;
		// Without this call the grid keeps showing rows for the old list.
		notifyDataSetChanged();
	}

	/** Frees the thumbnails held in the loader's memory cache. */
	public void release() {
		imageLoader.clearMemoryCache();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A recycled cell is reused as it is, and only its text and image are reset below.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(layoutId, parent, false);
		}
		SavedImageItem item = items.get(position);
		((TextView) view.findViewById(R.id.txtGridItem)).setText(item.getDate());
		imageLoader.displayImage("file://" + item.getPath(), (ImageView) view.findViewById(R.id.imgGridItem), displayOptions);
		return view;
	}
}
