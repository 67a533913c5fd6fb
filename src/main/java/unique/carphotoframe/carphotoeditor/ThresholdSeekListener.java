package unique.carphotoframe.carphotoeditor;

import android.widget.SeekBar;

/**
 * How far a colour may be from the touched one and still be auto-erased.
 */
class ThresholdSeekListener implements SeekBar.OnSeekBarChangeListener {
	final Act_Eraser eraser;

	ThresholdSeekListener(Act_Eraser eraser) {
		this.eraser = eraser;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The per-channel limit. For example, 0 matches only the exact colour, and 30 lets red,
		// green and blue each differ by up to 30.
		eraser.eraserView.setThreshold(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
