package unique.carphotoframe.carphotoeditor;

import android.app.ProgressDialog;

/**
 * Runs the eraser view's redo on a worker thread, then closes the progress dialog.
 */
class RedoTask implements Runnable {
	final Act_Eraser eraser;
	final ProgressDialog dialog;

	RedoTask(Act_Eraser eraser, ProgressDialog dialog) {
		this.eraser = eraser;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		eraser.eraserView.redo();
		// Dismissed only after redo returns, so the dialog covers the whole pixel copy.
		dialog.dismiss();
	}
}
