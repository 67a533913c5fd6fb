package unique.carphotoframe.carphotoeditor;

import android.app.ProgressDialog;

/**
 * Runs the eraser view's undo on a worker thread, then closes the progress dialog.
 */
class UndoTask implements Runnable {
	final Act_Eraser eraser;
	final ProgressDialog dialog;

	UndoTask(Act_Eraser eraser, ProgressDialog dialog) {
		this.eraser = eraser;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		eraser.eraserView.undo();
		// The dialog closes only after undo has restored the pixels.
		dialog.dismiss();
	}
}
