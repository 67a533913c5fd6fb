/*
 * Starts Act_Slash, the menu of editors, then finishes the eraser so that back does not return to
 * it; the dialog and the tapped button are ignored.
 */
package unique.carphotoframe.carphotoeditor;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Goes home: opens the launcher and closes the eraser.
 */
class ExitDialogYesListener implements DialogInterface.OnClickListener {
	final Act_Eraser eraser;

	ExitDialogYesListener(Act_Eraser eraser) {
		this.eraser = eraser;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		eraser.startActivity(new Intent(eraser, Act_Slash.class));
		eraser.finish();
	}
}
