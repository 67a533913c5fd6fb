package unique.carphotoframe.carphotoeditor;

import android.widget.ImageView;

/**
 * Sets a button's image and enables it only when isSelectOption is true.
 */
class ImageUpdater implements Runnable {
	final Act_Eraser eraser;
	final ImageView view;
	final int imageResId;
	final boolean isSelectOption;

	ImageUpdater(Act_Eraser eraser, ImageView view, int imageResId, boolean isSelectOption) {
		this.eraser = eraser;
		this.view = view;
		this.imageResId = imageResId;
		this.isSelectOption = isSelectOption;
	}

	@Override
	public void run() {
		view.setImageResource(imageResId);
		view.setEnabled(isSelectOption);
	}
}
