/*
 * Turns progress into the eraser's touch offset by subtracting 300. For example, progress 250
 * gives an offset of -50, and at zoom 1 EraserView then works 50 view pixels below the finger.
 */
package unique.carphotoframe.carphotoeditor;

import android.widget.SeekBar;

/**
 * The bar is centred at 300: progress 300 + offset.
 */
class OffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
	final Act_Eraser eraser;

	OffsetSeekListener(Act_Eraser eraser) {
		this.eraser = eraser;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		eraser.eraserView.setOffset(progress - 300);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
