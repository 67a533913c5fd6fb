package com.activity.blender;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

class SizeSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final Act_Blender blender;
    
    SizeSeekListener(Act_Blender blender)
    {
        this.blender = blender;
    }

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Only the top layer is blurred; earlier layers keep their edges.
		int count = blender.overlayLayout.getChildCount();
		// BlurMaskFilter refuses a radius of 0, so 0 leaves the layer as it is.
		if (count > 0 && progress > 0) {
			RelativeLayout layer = (RelativeLayout) blender.overlayLayout.getChildAt(count - 1);
			// The first child keeps the unblurred copy, so each radius starts from sharp edges.
			Bitmap original = ((BitmapDrawable) ((ImageView) layer.getChildAt(0)).getDrawable()).getBitmap();
			ImageView blended = (ImageView) layer.getChildAt(1);
			// applyBlurEdges gets progress as the radius; the result replaces only the second
			// child.
			blended.setImageBitmap(blender.applyBlurEdges(original, progress));
			// Records the radius last applied to this layer as its content description.
			blended.setContentDescription("" + progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
