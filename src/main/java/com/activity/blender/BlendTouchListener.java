package com.activity.blender;

import android.view.MotionEvent;
import android.view.View;

class BlendTouchListener implements View.OnTouchListener
{
    float lastX, lastY;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Screen coordinates, as the layer moves under the finger; a move shifts it by the travel
		// since the last event.
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			v.setX(v.getX() + event.getRawX() - lastX);
			v.setY(v.getY() + event.getRawY() - lastY);
		}
		// Stored on every event, DOWN included, so the first move starts from the touch point.
		lastX = event.getRawX();
		lastY = event.getRawY();
		return true;
	}
}
