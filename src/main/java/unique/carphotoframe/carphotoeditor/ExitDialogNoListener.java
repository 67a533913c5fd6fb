package unique.carphotoframe.carphotoeditor;

import android.content.DialogInterface;

/**
 * Stays on the eraser: just closes the dialog.
 */
class ExitDialogNoListener implements DialogInterface.OnClickListener {
	final Act_Eraser eraser;

	ExitDialogNoListener(Act_Eraser eraser) {
		this.eraser = eraser;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the dialog closes; the eraser and its edits stay as they are.
		dialog.dismiss();
	}
}
