package unique.carphotoframe.carphotoeditor;

import android.view.View;
import android.view.animation.Animation;

/**
 * The arrow bar that opens the tools panel hides while the panel shows.
 */
class ShowAnimationListener implements Animation.AnimationListener {
	final Act_Eraser eraser;

	ShowAnimationListener(Act_Eraser eraser) {
		this.eraser = eraser;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Hidden at the start so the bar never shows under the panel as it slides in.
		// HideAnimationListener brings it back.
		eraser.button2Layout.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
