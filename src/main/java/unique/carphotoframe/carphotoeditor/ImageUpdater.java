/*
 * A Runnable whose view, image and flag are fixed when it is built, so the change can be handed
 * off and applied later; run sets the image and the enabled state together.
 */
package unique.carphotoframe.carphotoeditor;

import android.widget.ImageView;

/**
 * Sets a button's image and whether it is enabled.
 */
class ImageUpdater implements Runnable {
	final Act_Eraser eraser;
	final ImageView view;
	final int imageResId;
	final boolean enabled;

	ImageUpdater(Act_Eraser eraser, ImageView view, int imageResId, boolean enabled) {
		this.eraser = eraser;
		this.view = view;
		this.imageResId = imageResId;
		this.enabled = enabled;
	}

	@Override
	public void run() {
		view.setImageResource(imageResId);
		view.setEnabled(enabled);
	}
}
