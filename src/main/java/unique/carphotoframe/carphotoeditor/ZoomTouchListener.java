package unique.carphotoframe.carphotoeditor;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two fingers scale the view, one finger moves it. Distances are taken on screen, so the view's
 * own scale does not feed back into them.
 */
class ZoomTouchListener implements View.OnTouchListener {
	private float lastX, lastY, lastDistance;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (event.getPointerCount() > 1) {
			// Multiplying by the view's scale turns the local distance into screen pixels. For
			// example, 100 local at scale 2 is 200.
			float distance = view.getScaleX() * (float) Math.hypot(event.getX(0) - event.getX(1),
					event.getY(0) - event.getY(1));
			// A zero lastDistance marks the first two-finger event, which only sets the start.
			if (lastDistance > 0) {
				view.setScaleX(view.getScaleX() * distance / lastDistance);
				// Y follows X so the aspect ratio stays fixed.
				view.setScaleY(view.getScaleX());
			}
			lastDistance = distance;
			return true;
		}
		// Right after a pinch the finger left behind only sets the starting point.
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && lastDistance == 0) {
			view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
			view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
		}
		lastDistance = 0;
		// Raw coordinates are on screen, so moving the view does not shift them.
		lastX = event.getRawX();
		lastY = event.getRawY();
		return true;
	}
}
