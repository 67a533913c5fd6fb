package com.activity.frame;

import android.content.DialogInterface;

/**
 * "No" on the back dialog: closes the dialog and stays on the screen.
 */
class BackCancelListener implements DialogInterface.OnClickListener {

    final Act_Frame frame;

    BackCancelListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel also fires any cancel listener, unlike dismiss; the activity stays open.
        dialog.cancel();
    }
}
