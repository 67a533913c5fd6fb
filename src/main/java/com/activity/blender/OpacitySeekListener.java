/*
 * Seek bar handler that sets the alpha of the topmost blender layer's blended image to the bar's
 * progress.
 */
package com.activity.blender;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener
{
    final Act_Blender blender;
    
    OpacitySeekListener(Act_Blender blender)
    {
        this.blender = blender;
    }

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// With no layer there is nothing to change, so moving the bar does nothing.
		int count = blender.overlayLayout.getChildCount();
		// The top layer is the last child; its second child is the blended view.
		if (count > 0) {
			((ImageView) ((RelativeLayout) blender.overlayLayout.getChildAt(count - 1)).getChildAt(1)).setImageAlpha(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
