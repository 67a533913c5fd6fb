package com.activity.save.image;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog shown while a picture is saved.
 */
public class LoadingDialog extends ProgressDialog {
	/**
	 * Behaves as a plain ProgressDialog; only the type differs.
	 */
	public LoadingDialog(Context context) {
		super(context);
	}
}
