package unique.carphotoframe.carphotoeditor;

import android.view.View;
import android.view.animation.Animation;

/**
 * Once the tools panel has slid away it is gone (toggleButtons relies on it) and the arrow bar
 * comes back.
 */
class HideAnimationListener implements Animation.AnimationListener {
	final Act_Eraser eraser;

	HideAnimationListener(Act_Eraser eraser) {
		this.eraser = eraser;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Hiding at the end, not the start, keeps the panel visible while it slides out.
		eraser.upButtonsLayout.setVisibility(View.GONE);
		// The arrow bar returns only once the panel is gone, so the two never show together.
		eraser.button2Layout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
