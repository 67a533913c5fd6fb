package unique.carphotoframe.carphotoeditor;

import java.util.ArrayDeque;
import java.util.ArrayList;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The image being cut out, drawn one image pixel to one view pixel. Modes: 0 no tool, 1 erase
 * brush, 2 auto erase by colour, 3 lasso, 4 restore brush, 5 image only. Every tool acts offset
 * pixels above the finger; brush and offset are divided by the canvas zoom so they keep their size
 * on screen. Each change is one undo step, kept as the pixels it replaced.
 */
public class EraserView extends ImageView {
	private Bitmap bitmap;
	private Canvas canvas;
	/**
	 * offset and radius are in screen pixels. threshold is compared per colour channel in auto
	 * erase.
	 */
	private int mode, offset, radius, threshold;
	private float scale = 1, touchX, touchY;
	private boolean touchEnabled, touching;
	private final Path path = new Path();
	private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG),
			clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG), linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final ArrayList<int[]> undoSteps = new ArrayList<int[]>(), redoSteps = new ArrayList<int[]>();
	private UndoRedoListener undoRedoListener;
	private EraserActionListener actionListener;

	public EraserView(Context context) {
		super(context);
		brushPaint.setStyle(Paint.Style.STROKE);
		brushPaint.setStrokeCap(Paint.Cap.ROUND);
		brushPaint.setStrokeJoin(Paint.Join.ROUND);
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(3);
		linePaint.setColor(Color.RED);
	}

	/** Edits a copy; the restore brush paints from the bitmap given here. */
	@Override
	public void setImageBitmap(Bitmap original) {
		bitmap = original.copy(Bitmap.Config.ARGB_8888, true);
		canvas = new Canvas(bitmap);
		// The shader maps original pixels to the same coordinates, so restoring puts each pixel
		// back where it was.
		brushPaint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		super.setImageBitmap(bitmap);
	}

	public void setMODE(int mode) {
		this.mode = mode;
	}

	public void setTouchEnabled(boolean touchEnabled) {
		this.touchEnabled = touchEnabled;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	public void updateScale(float scale) {
		this.scale = scale;
	}

	public Bitmap getFinalBitmap() {
		return bitmap;
	}

	public void setUndoRedoListener(UndoRedoListener undoRedoListener) {
		this.undoRedoListener = undoRedoListener;
	}

	public void setActionListener(EraserActionListener actionListener) {
		this.actionListener = actionListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!touchEnabled) {
			return false;
		}
		touchX = event.getX();
		// Dividing by the zoom turns the screen offset into image pixels. For example, offset 100
		// at zoom 2 lifts the point 50 image pixels.
		touchY = event.getY() - offset / scale;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Auto erase acts once at the touch point and draws no stroke.
			if (mode == 2) {
				autoErase((int) touchX, (int) touchY);
				break;
			}
			// The lasso saves its step in applyLasso, where pixels actually change.
			if (mode != 3) {
				saveStep();
			}
			// The width is the diameter, scaled like the offset. For example, radius 20 at zoom 2
			// gives a stroke 20 image pixels wide.
			brushPaint.setStrokeWidth(2 * radius / scale);
			// SRC with the original's shader restores pixels; CLEAR erases them.
			brushPaint.setXfermode(new PorterDuffXfermode(mode == 4 ? PorterDuff.Mode.SRC : PorterDuff.Mode.CLEAR));
			path.reset();
			path.moveTo(touchX, touchY);
			touching = true;
			// falls through: the touched spot is the stroke's first point
		case MotionEvent.ACTION_MOVE:
			if (touching) {
				path.lineTo(touchX, touchY);
				if (mode != 3) {
					// The whole path is redrawn on each move. Repainting parts already done
					// changes nothing under CLEAR or SRC.
					canvas.drawPath(path, brushPaint);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			// Moves after this draw nothing until the next down.
			touching = false;
			if (mode == 3) {
				path.close();
				// actionListener must be set before mode 3 is used.
				actionListener.onLassoClosed();
			}
			break;
		}
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);
		if (mode == 3) {
			c.drawPath(path, linePaint);
		} else if (touching) {
			c.drawCircle(touchX, touchY, radius / scale, linePaint);
		}
	}

	/** Clears the lasso's inside, or with keepInside everything outside it. */
	public void applyLasso(boolean keepInside) {
		// Saved before clearing so that undo brings the cleared area back.
		saveStep();
		Path area = new Path(path);
		// INVERSE_WINDING fills everything outside the path, so keepInside clears the rest of the
		// image.
		area.setFillType(keepInside ? Path.FillType.INVERSE_WINDING : Path.FillType.WINDING);
		canvas.drawPath(area, clearPaint);
		path.reset();
		invalidate();
	}

	/** Clears the pixels joined to (x, y) whose colour is within the threshold of its colour. */
	private void autoErase(int x, int y) {
		int w = bitmap.getWidth();
		int[] p = pixels();
		// A touch outside the image or on an already clear pixel does nothing and saves no step.
		if (x < 0 || y < 0 || x >= w || y >= bitmap.getHeight() || Color.alpha(p[y * w + x]) == 0) {
			return;
		}
		saveStep();
		// Every neighbour is compared to this seed colour, not to the pixel it was reached from,
		// so the fill cannot drift.
		int color = p[y * w + x];
		ArrayDeque<Integer> queue = new ArrayDeque<Integer>();
		queue.add(y * w + x);
		// Pixels are cleared as they are queued, so each is queued at most once; cleared pixels
		// fail the alpha test.
		p[y * w + x] = 0;
		while (!queue.isEmpty()) {
			int i = queue.poll();
			// Left and right are -1 at row edges so the fill never wraps to another row. For
			// example, with w = 10, i = 19 has no right neighbour. Up and down out of range fail
			// the bounds check.
			for (int n : new int[] { i % w > 0 ? i - 1 : -1, i % w < w - 1 ? i + 1 : -1, i - w, i + w }) {
				if (n >= 0 && n < p.length && Color.alpha(p[n]) != 0
						&& Math.abs(Color.red(p[n]) - Color.red(color)) <= threshold
						&& Math.abs(Color.green(p[n]) - Color.green(color)) <= threshold
						&& Math.abs(Color.blue(p[n]) - Color.blue(color)) <= threshold) {
					p[n] = 0;
					queue.add(n);
				}
			}
		}
		bitmap.setPixels(p, 0, w, 0, 0, w, bitmap.getHeight());
	}

	private int[] pixels() {
		int[] p = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(p, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		return p;
	}

	/**
	 * Each step is a full ARGB copy, for example 4 MB for 1000x1000. A new change drops the redo
	 * history. undoRedoListener must be set before any edit.
	 */
	private void saveStep() {
		undoSteps.add(pixels());
		redoSteps.clear();
		undoRedoListener.onChange(true, false);
	}

	// Called off the UI thread by UndoTask and RedoTask.
	public void undo() {
		step(undoSteps, redoSteps);
	}

	public void redo() {
		step(redoSteps, undoSteps);
	}

	/**
	 * The current pixels go onto the other list first, so undo and redo swap states without loss.
	 */
	private void step(ArrayList<int[]> from, ArrayList<int[]> to) {
		if (from.isEmpty()) {
			return;
		}
		to.add(pixels());
		bitmap.setPixels(from.remove(from.size() - 1), 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(),
				bitmap.getHeight());
		// postInvalidate, because this runs off the UI thread.
		postInvalidate();
		undoRedoListener.onChange(!undoSteps.isEmpty(), !redoSteps.isEmpty());
	}
}
