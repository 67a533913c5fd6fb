/*
 * Progress goes straight to the eraser view as the radius. The view strokes 2 * radius / scale
 * wide, so progress 20 at zoom 2 gives a 20-pixel stroke.
 */
package unique.carphotoframe.carphotoeditor;

import android.widget.SeekBar;

/**
 * The brush radius, in pixels.
 */
class RadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
	final Act_Eraser eraser;

	RadiusSeekListener(Act_Eraser eraser) {
		this.eraser = eraser;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		eraser.eraserView.setRadius(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
