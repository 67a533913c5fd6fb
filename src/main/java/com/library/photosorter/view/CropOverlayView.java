package com.library.photosorter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Holds drawables drawn in the order added. A touch takes the top item under the finger, a drag
 * moves it and two fingers scale it. The last item touched or added is the selected one.
 */
public class CropOverlayView extends View {
    /**
     * Drawing follows list order, so the last item is on top and is hit first.
     */
    private final ArrayList<Item> items = new ArrayList<Item>();
    private Item selected;
    private Item touched;
    private float lastX, lastY, lastSpan;

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds the drawable centred at (x, y) and selects it. */
    public void addDrawable(Context context, Drawable drawable, int x, int y) {
        selected = new Item(drawable, x, y);
        items.add(selected);
        invalidate();
    }

    /** Removes the selected item; does nothing when none is selected. */
    public void removeSelected() {
        // With nothing selected, remove(null) matches nothing and the list stays as it is.
        items.remove(selected);
        selected = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Item item : items) {
            // Bounds are rebuilt each frame from centre and scale. For example, a 100x60 drawable
            // at scale 1.5 spans 150x90 around (x, y).
            float halfW = item.drawable.getIntrinsicWidth() * item.scale / 2;
            float halfH = item.drawable.getIntrinsicHeight() * item.scale / 2;
            item.drawable.setBounds((int) (item.x - halfW), (int) (item.y - halfH), (int) (item.x + halfW), (int) (item.y + halfH));
            item.drawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touched = null;
            // Searches from the end so the topmost item under the finger wins.
            for (int i = items.size() - 1; i >= 0 && touched == null; i--) {
                Item item = items.get(i);
                if (Math.abs(event.getX() - item.x) <= item.drawable.getIntrinsicWidth() * item.scale / 2
                        && Math.abs(event.getY() - item.y) <= item.drawable.getIntrinsicHeight() * item.scale / 2) {
                    touched = item;
                    selected = item;
                }
            }
        }
        // Returning false on a down that hits nothing means the rest of that gesture is not
        // delivered here.
        if (touched == null) {
            return false;
        }
        // The fingers' centre moves the item and their mean distance from it scales the item; a
        // lifting finger is left out so the item does not jump.
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int count = 0;
        float x = 0, y = 0, span = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
            }
        }
        // count is at least 1, because a pointer-up always leaves another finger down.
        x /= count;
        y /= count;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                span += Math.hypot(event.getX(i) - x, event.getY(i) - y) / count;
            }
        }
        // Only moves change the item. Down and pointer events just reset the reference point, so
        // adding or lifting a finger does not make it jump.
        if (action == MotionEvent.ACTION_MOVE) {
            touched.x += x - lastX;
            touched.y += y - lastY;
            // One finger has span 0, so scaling needs two fingers and a non-zero previous span.
            // For example, fingers going from 50 to 75 px from their centre scale by 1.5.
            if (count > 1 && lastSpan > 0) {
                touched.scale *= span / lastSpan;
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        return true;
    }

    private static class Item {
        final Drawable drawable;
        float x, y, scale = 1;

        Item(Drawable drawable, float x, float y) {
            this.drawable = drawable;
            this.x = x;
            this.y = y;
        }
    }
}
