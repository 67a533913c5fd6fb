/*
 * Opens a colour picker that starts on red, and on confirmation turns the blender preview into a
 * flat colour background.
 */
package com.activity.blender;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorClickListener implements View.OnClickListener, AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Act_Blender blender;
    
    ColorClickListener(Act_Blender blender)
    {
        this.blender = blender;
    }

	@Override
	public void onClick(View v) {
		// The false argument turns off the dialog's alpha slider, so the picked colour is opaque.
		new AmbilWarnaDialog(blender, Color.RED, false, this).show();
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// The colour shows through the emptied image; loading a background clears it again.
		blender.resultMode = 1;
		blender.previewImage.setImageDrawable(null);
		blender.previewLayout.setBackgroundColor(color);
	}
}
