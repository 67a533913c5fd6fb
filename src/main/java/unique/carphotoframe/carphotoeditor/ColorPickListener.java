package unique.carphotoframe.carphotoeditor;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The picked colour goes behind the image, so what is erased shows in it.
 */
class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Act_Eraser eraser;

	ColorPickListener(Act_Eraser eraser) {
		this.eraser = eraser;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		eraser.mainLayout.setBackgroundColor(color);
	}

	/**
	 * Cancel leaves the background colour as it was.
	 */
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
