package unique.carphotoframe.carphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.activity.paste.image.Act_Paste_Crop_Image_Portrait;
import com.activity.save.image.SavedImageItem;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EraserTest {
	/**
	 * GREY is far enough from white that the auto tool keeps it, unlike the 0xF0 patch drawn
	 * below.
	 */
	private static final int RED = Color.RED, BLUE = Color.BLUE, GREY = 0xFFC8C8C8;
	// The offset bars start at 500, so every tool acts 200 image pixels above the finger.
	private static final float OFFSET = 200;
	private Act_Eraser eraser;
	private float k; // image pixels per photo pixel once the photo is fitted into the canvas

	/** A 60 x 60 photo: white with a near-white patch, a red square, a blue dot and a grey dot. */
	private void start() {
		Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.WHITE);
		Canvas canvas = new Canvas(photo);
		Paint paint = new Paint();
		paint.setColor(0xFFF0F0F0);
		canvas.drawRect(0, 40, 12, 60, paint);
		paint.setColor(RED);
		canvas.drawRect(20, 20, 40, 40, paint);
		paint.setColor(BLUE);
		canvas.drawRect(50, 50, 56, 56, paint);
		paint.setColor(GREY);
		canvas.drawRect(50, 4, 56, 10, paint);
		Act_Slash.selectedBitmap = photo;
		eraser = Robolectric.buildActivity(Act_Eraser.class).setup().get();
		idle();
		// With a 600-pixel final bitmap, k is 10, and photo pixel (30, 30) is image pixel (300,
		// 300).
		k = eraser.eraserView.getFinalBitmap().getWidth() / 60f;
	}

	@Test
	public void cutsOutTheSquareAndSavesItWhereTheEditorsListIt() throws Exception {
		start();
		View undo = eraser.findViewById(R.id.ibEraseUndo), redo = eraser.findViewById(R.id.ibEraseRedo);
		assertFalse(undo.isEnabled());

		// Auto: the white and what is near it go, the joined background all at once; the rest stays.
		click(R.id.ibAuto);
		assertEquals(View.GONE, eraser.upButtonsLayout.getVisibility());
		assertEquals(View.VISIBLE, eraser.button2Layout.getVisibility());
		touch(3, 3);
		// (57, 57) is white beyond the blue dot and joined to the corner tapped, so it goes in the
		// same step.
		assertEquals(0, Color.alpha(pixel(57, 57)));
		assertEquals(0, Color.alpha(pixel(5, 50)));
		assertEquals(RED, pixel(30, 30));
		assertEquals(GREY, pixel(53, 7));
		assertEquals(BLUE, pixel(53, 53));
		assertTrue(undo.isEnabled());

		// A brush stroke through the square, then the restore brush over it.
		click(R.id.ibManual);
		// A horizontal stroke at y = 30 clears the centre, and the row 6 photo pixels above stays
		// red.
		touch(24, 30, 36, 30);
		assertEquals(0, Color.alpha(pixel(30, 30)));
		assertEquals(RED, pixel(30, 24));
		click(R.id.ibRestore);
		touch(24, 30, 36, 30);
		assertEquals(RED, pixel(30, 30));

		// Undo takes back only the restore stroke, so the square's centre is clear again.
		pressAndWait(R.id.ibEraseUndo);
		assertEquals(0, Color.alpha(pixel(30, 30)));
		assertTrue(redo.isEnabled());
		pressAndWait(R.id.ibEraseRedo);
		assertEquals(RED, pixel(30, 30));
		assertFalse(redo.isEnabled());

		// A lasso round the square, keeping its inside.
		click(R.id.ibCut);
		// The four corners of a 15..45 square fully enclose the red square at 20..40. The lasso
		// closes on the finger's release.
		touch(15, 15, 45, 15, 45, 45, 15, 45);
		assertEquals(View.GONE, eraser.bottom2Container.getVisibility());
		click(R.id.relativeCut2);
		assertEquals(View.VISIBLE, eraser.bottom2Container.getVisibility());
		assertEquals(0, Color.alpha(pixel(53, 53)));
		assertEquals(0, Color.alpha(pixel(53, 7)));
		assertEquals(RED, pixel(30, 30));

		click(R.id.ibEraseSave);
		Intent feather = shadowOf(eraser).getNextStartedActivity();
		assertEquals(Act_Feather.class.getName(), feather.getComponent().getClassName());
		assertTrue(eraser.isFinishing());
		Act_Feather featherScreen = Robolectric.buildActivity(Act_Feather.class, feather).setup().get();
		featherScreen.findViewById(R.id.btnFeatherSave).performClick();
		assertTrue(featherScreen.isFinishing());
		// Exactly one file is expected, the cut-out this test saved.
		File[] files = new File(Environment.getExternalStorageDirectory(), "DCIM/Photo Editor").listFiles();
		assertEquals(1, files.length);
		assertTrue(files[0].getName().matches("Photo Editor_\\d+\\.png"));
		assertEquals("Saved to " + files[0].getPath(), ShadowToast.getTextOfLatestToast());
		byte[] png = Files.readAllBytes(files[0].toPath());
		Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
		assertEquals(0, Color.alpha(saved.getPixel(2, 2)));
		// The saved PNG has the final bitmap's scale, so the photo point is again multiplied by k.
		assertEquals(RED, saved.getPixel(Math.round(30 * k), Math.round(30 * k)));

		// The cut-out is offered among an editor's "Croped Images".
		Act_Paste_Crop_Image_Portrait editor = Robolectric.buildActivity(Act_Paste_Crop_Image_Portrait.class)
				.setup().get();
		editor.findViewById(R.id.relativeBtnCrop).performClick();
		GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gvDisplayCropImage);
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals(files[0].getAbsolutePath(), ((SavedImageItem) grid.getAdapter().getItem(0)).getPath());
	}

	@Test
	public void aToolBeforeTheImageIsInPlaceAsksForAnImage() {
		// create() alone does not start or resume the activity, so no image is in place when the
		// tool is pressed.
		eraser = Robolectric.buildActivity(Act_Eraser.class).create().get();
		click(R.id.ibManual);
		assertEquals("Please import image!!!", ShadowToast.getTextOfLatestToast());
	}

	/** A photo that fails to load leaves no image in place: save still asks for one. */
	@Test
	public void aPhotoThatFailsToLoadLeavesNoImage() {
		// A null photo stands for one that failed to load.
		Act_Slash.selectedBitmap = null;
		eraser = Robolectric.buildActivity(Act_Eraser.class).setup().get();
		idle();
		click(R.id.ibEraseSave);
		assertEquals("Please import image!!!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(eraser).getNextStartedActivity());
	}

	/** The header's close button, even before an image is in place, asks as back does before going home. */
	@Test
	public void theCloseButtonAsksBeforeGoingHome() {
		eraser = Robolectric.buildActivity(Act_Eraser.class).create().get();
		click(R.id.ibBack);
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Are you sure want to go home?", shadowOf(ask).getMessage().toString());
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Act_Slash.class.getName(), shadowOf(eraser).getNextStartedActivity().getComponent().getClassName());
	}

	/** Cutting clears only the lasso's inside; zoomed in, brush and offset keep their size on screen. */
	@Test
	public void cutClearsTheInsideAndZoomKeepsTheBrushSizeOnScreen() {
		start();
		click(R.id.ibCut);
		touch(15, 15, 45, 15, 45, 45, 15, 45);
		click(R.id.relativeEraseBotttom3);
		assertEquals(0, Color.alpha(pixel(30, 30)));
		assertEquals(BLUE, pixel(53, 53));

		click(R.id.ibZoom);
		View canvas = eraser.findViewById(R.id.relativeEraseSub);
		long t = SystemClock.uptimeMillis();
		canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
		MotionEvent.PointerProperties[] ids = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		ids[1].id = 1;
		// The first pass puts the second finger down 40 pixels from the first at (0, 0). The
		// second pass moves it to 80, so the spread doubles and the scale becomes 2.
		for (float spread : new float[] { 40, 80 }) {
			MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
			at[1].x = spread;
			canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, spread == 40 ? MotionEvent.ACTION_POINTER_DOWN
					| (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE, 2, ids, at, 0, 0, 1, 1, 0,
					0, 0, 0));
		}
		assertEquals(2f, canvas.getScaleX(), 0.01f);

		// Radius 18 and offset 200 on screen are 9 and 100 image pixels at twice the size.
		click(R.id.ibManual);
		float x = 53 * k, y = 7 * k;
		// Half of OFFSET is added, because at twice the size the 200-pixel screen offset covers
		// 100 image pixels.
		touchAt(x, y + OFFSET / 2, x + 1, y + OFFSET / 2);
		assertEquals(0, Color.alpha(eraser.eraserView.getFinalBitmap().getPixel(Math.round(x), Math.round(y))));
		// 12 image pixels below the stroke is beyond the 9-pixel radius, so the grey dot stays
		// there.
		assertEquals(GREY, eraser.eraserView.getFinalBitmap().getPixel(Math.round(x), Math.round(y + 12)));
	}

	/** The colour behind the image is picked in a dialog; back asks before going home. */
	@Test
	public void colourBehindAndGoingHome() {
		start();
		click(R.id.ibColor);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(RED, ((ColorDrawable) eraser.findViewById(R.id.relativeEraseMain).getBackground()).getColor());

		eraser.onBackPressed();
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(ask.isShowing());
		assertFalse(eraser.isFinishing());
		eraser.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Act_Slash.class.getName(), shadowOf(eraser).getNextStartedActivity().getComponent().getClassName());
		assertTrue(eraser.isFinishing());
	}

	private void click(int id) {
		eraser.findViewById(id).performClick();
		// Moves the looper clock forward one second, so slide animations and delayed posts finish
		// before the next step.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // lets the panel slide away
	}

	/** Undo and redo run on a thread behind a progress dialog that closes when they are done. */
	private void pressAndWait(int id) throws InterruptedException {
		eraser.findViewById(id).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		// Waits at most 500 x 10 ms = 5 s. The sleep lets the worker thread run, and idle() runs
		// the dismissal it posts to the main looper.
		for (int i = 0; i < 500 && progress.isShowing(); i++) {
			Thread.sleep(10);
			idle();
		}
		assertFalse(progress.isShowing());
	}

	/** Drags the finger, OFFSET below, along the photo points given (one point: a tap). */
	private void touch(float... photoPoints) {
		float[] at = new float[photoPoints.length];
		for (int i = 0; i < at.length; i++) {
			// Only odd indices, the y values, get OFFSET, because the tool acts 200 pixels above
			// the finger. With k = 10, photo (30, 30) is touched at (300, 500).
			at[i] = photoPoints[i] * k + (i % 2 == 1 ? OFFSET : 0);
		}
		touchAt(at);
	}

	private void touchAt(float... xy) {
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < xy.length; i += 2) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
			eraser.eraserView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy[i], xy[i + 1], 0));
		}
		eraser.eraserView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, xy[xy.length - 2],
				xy[xy.length - 1], 0));
		idle();
	}

	private int pixel(float photoX, float photoY) {
		return eraser.eraserView.getFinalBitmap().getPixel(Math.round(photoX * k), Math.round(photoY * k));
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
