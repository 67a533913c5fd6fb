package com.activity.frame;

import android.content.DialogInterface;

/**
 * "Yes" on the back dialog: leaves the screen.
 */
class BackConfirmListener implements DialogInterface.OnClickListener {

    final Act_Frame frame;

    BackConfirmListener(Act_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the activity without saving; edits on the frame are lost.
        frame.finish();
    }
}
