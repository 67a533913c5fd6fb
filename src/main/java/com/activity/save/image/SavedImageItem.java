package com.activity.save.image;

/**
 * One saved picture in a grid: its file path and the date caption shown under it.
 */
public class SavedImageItem {
	private String date;
	private String path;

	/**
	 * Both values are kept as given; the date is shown as text and never parsed.
	 */
	public SavedImageItem(String date, String path) {
		this.date = date;
		this.path = path;
	}

	public String getDate() {
		return date;
	}

	public String getPath() {
		return path;
	}
}
