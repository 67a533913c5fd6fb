package unique.carphotoframe.carphotoeditor;

import android.view.View;

/**
 * When a lasso closes, hides the tool bar so the keep / cut choice under it is in view; choosing
 * one shows the bar again (Act_Eraser.onClick).
 */
class EraserActionListener {
	final Act_Eraser eraser;

	EraserActionListener(Act_Eraser eraser) {
		this.eraser = eraser;
	}

	/**
	 * Called from EraserView on the lasso's finger-up, so it runs on the UI thread.
	 */
	void onLassoClosed() {
		eraser.bottom2Container.setVisibility(View.GONE);
	}
}
