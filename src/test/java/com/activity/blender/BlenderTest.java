/*
 * Robolectric tests that drive Act_Blender through clicks, seek bars and faked activity results.
 * They cover picking backgrounds, adding cut-outs from the DCIM/Photo Editor folder as layers,
 * changing opacity and blur, moving, deleting and resetting layers, and saving. Each test starts
 * from two 160x90 PNGs on fake external storage. AsyncTasks run inline and the main looper is
 * idled after each click, so every result is in place before its assertions.
 */
package com.activity.blender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unique.carphotoframe.carphotoeditor.Act_Share_Image;
import unique.carphotoframe.carphotoeditor.R;

@RunWith(RobolectricTestRunner.class)
public class BlenderTest {
	private Act_Blender blender;

	@Before
	public void setUp() throws Exception {
		// The "Croped Images" folder: a red cut-out and a newer blue one, both wide.
		File crops = new File(Environment.getExternalStorageDirectory(), "DCIM/Photo Editor");
		crops.mkdirs();
		// The timestamps, not the write order, make blue the newer file.
		writePng(new File(crops, "red.png"), 160, 90, Color.RED).setLastModified(1000000000000L);
		writePng(new File(crops, "blue.png"), 160, 90, Color.BLUE).setLastModified(2000000000000L);
		// Any AsyncTask the activity starts runs at once on the calling thread, so loaded lists
		// and blends exist when the next line checks them.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		blender = Robolectric.buildActivity(Act_Blender.class).setup().get();
	}

	private static File writePng(File file, int w, int h, int color) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		// try-with-resources closes the stream even if compress throws.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Returned so setUp can chain setLastModified on it.
		return file;
	}

	private void click(int id) {
		blender.findViewById(id).performClick();
		// Lets the work the click posted to the main looper run before the caller asserts.
		idle();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	// Opens the list and taps its cell at position; the list is newest first: 0 blue, 1 red.
	private void addCutOut(int position) {
		click(R.id.btnBlenderCrop);
		Dialog list = ShadowDialog.getLatestDialog();
		GridView grid = list.findViewById(R.id.gvDisplayCropImage);
		grid.performItemClick(null, position, position);
		// Tapping a cell must also dismiss the list dialog.
		assertFalse(list.isShowing());
		idle();
	}

	private ImageView blended(int layer) {
		// Each overlay child is a RelativeLayout whose second child is the blended ImageView.
		return (ImageView) ((RelativeLayout) blender.overlayLayout.getChildAt(layer)).getChildAt(1);
	}

	private static void assertColor(int expected, int actual) {
		// A tolerance of 3 per channel absorbs rounding in the alpha blend.
		assertEquals(Color.red(expected), Color.red(actual), 3);
		assertEquals(Color.green(expected), Color.green(actual), 3);
		assertEquals(Color.blue(expected), Color.blue(actual), 3);
	}

	private int centre(ImageView view) {
		Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
		// Samples the middle pixel, for example (80, 45) for a 160x90 bitmap.
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	@Test
	public void blendsBackgroundWithRemainingLayerAndSharesTheFile() throws Exception {
		click(R.id.btnBlenderBackground);
		assertEquals(View.VISIBLE, Act_Blender.chooseImageLayout.getVisibility());
		click(R.id.btnBlenderBG2);
		// The expected background colour, read from the built-in picture itself.
		int bg = BitmapFactory.decodeResource(blender.getResources(), R.drawable.big_bg_portrait_1_2).getPixel(45, 80);

		addCutOut(1);
		addCutOut(0);
		// Two tapped cells give two layers; red is added first, so it lies under blue.
		assertEquals(2, blender.overlayLayout.getChildCount());

		click(R.id.btnBlenderOpacity);
		assertEquals(View.VISIBLE, Act_Blender.seekbarLayout.getVisibility());
		((SeekBar) blender.findViewById(R.id.seekBarBlender1)).setProgress(255);
		assertEquals(255, blended(1).getImageAlpha());
		// The opacity bar changed only the top layer, and the lower one keeps alpha 125.
		assertEquals(125, blended(0).getImageAlpha());
		// A 320x180 layer starts at radius 30; a radius of 10 makes its left fringe more opaque.
		assertEquals("30", blended(1).getContentDescription());
		int before = Color.alpha(((BitmapDrawable) blended(1).getDrawable()).getBitmap().getPixel(12, 90));
		((SeekBar) blender.findViewById(R.id.seekBarBlender2)).setProgress(10);
		assertEquals("10", blended(1).getContentDescription());
		int after = Color.alpha(((BitmapDrawable) blended(1).getDrawable()).getBitmap().getPixel(12, 90));
		// The message shows both alphas when the check fails.
		assertTrue(before + " -> " + after, after > before + 50);

		click(R.id.btnDeleteblender);
		assertEquals(1, blender.overlayLayout.getChildCount());
		// Delete removed the top, blue layer, which leaves red at index 0.
		assertColor(Color.RED, centre(blended(0)));

		click(R.id.btnSaveblender);
		Intent share = shadowOf(blender).getNextStartedActivity();
		// Saving hands over to the share screen and records the file under the "path" key of
		// "myshare", which that screen reads.
		assertEquals(Act_Share_Image.class.getName(), share.getComponent().getClassName());
		String path = blender.getSharedPreferences("myshare", Context.MODE_PRIVATE).getString("path", null);
		assertEquals(Environment.getExternalStorageDirectory() + "/DCIM/Photo Editor/saved/"
				+ com.activity.save.image.AppConfig.fileName + ".png", path);
		Bitmap saved = BitmapFactory.decodeFile(path);
		// The saved picture has exactly the preview layout's width and height.
		assertEquals(blender.previewLayout.getWidth(), saved.getWidth());
		assertEquals(blender.previewLayout.getHeight(), saved.getHeight());
		// Under the remaining red layer: half red over the background; below it: the background.
		float a = 125 / 255f;
		// With a = 125/255, about 0.49, a red channel of 255 contributes 125, and the background
		// keeps about 51 percent of each channel.
		assertColor(Color.rgb(Math.round(255 * a + Color.red(bg) * (1 - a)), Math.round(Color.green(bg) * (1 - a)),
				Math.round(Color.blue(bg) * (1 - a))), saved.getPixel(saved.getWidth() / 2, 90));
		// Near the bottom no layer covers the picture, so the background shows unchanged.
		assertColor(bg, saved.getPixel(saved.getWidth() / 2, saved.getHeight() - 5));
	}

	@Test
	public void albumAndCameraPicturesBecomeTheBackground() throws Exception {
		ShadowActivity shadow = shadowOf(blender);
		click(R.id.btnBlenderBackground);
		click(R.id.btnAlbum);
		ShadowActivity.IntentForResult album = shadow.getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, album.intent.getAction());
		assertEquals("image/*", album.intent.getType());
		// Album picks use request code 3 and camera shots use 4.
		assertEquals(3, album.requestCode);
		File picked = writePng(new File(Environment.getExternalStorageDirectory(), "picked.png"), 100, 200, Color.GREEN);
		// A picked URI that points at a green file must show green and close the chooser panel.
		shadow.receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		assertColor(Color.GREEN, centre(blender.previewImage));
		assertEquals(View.GONE, Act_Blender.chooseImageLayout.getVisibility());

		click(R.id.btnBlenderBackground);
		click(R.id.btnCamera);
		ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		assertEquals(4, camera.requestCode);
		Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// Writes a yellow picture at the camera's EXTRA_OUTPUT path; the result carries no data,
		// so the activity must read that file.
		writePng(new File(output.getPath()), 100, 200, Color.YELLOW);
		shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);
		Bitmap shown = ((BitmapDrawable) blender.previewImage.getDrawable()).getBitmap();
		assertColor(Color.YELLOW, centre(blender.previewImage));
		// The layout takes the size of the picture fitted to the screen.
		assertEquals(shown.getWidth(), blender.previewLayout.getLayoutParams().width);
		assertEquals(shown.getHeight(), blender.previewLayout.getLayoutParams().height);
	}

	/** A picture that can't be read, picked or taken, leaves the background as it was. */
	@Test
	public void anUnreadablePictureKeepsTheBackground() throws Exception {
		ShadowActivity shadow = shadowOf(blender);
		File broken = new File(Environment.getExternalStorageDirectory(), "broken.png");
		// Three bytes that no image decoder accepts.
		Files.write(broken.toPath(), new byte[] { 1, 2, 3 });
		click(R.id.btnBlenderBackground);
		click(R.id.btnAlbum);
		Intent album = shadow.getNextStartedActivityForResult().intent;
		shadow.receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(broken)));
		// An unreadable pick keeps the chooser panel open.
		assertEquals(View.VISIBLE, Act_Blender.chooseImageLayout.getVisibility());

		File picked = writePng(new File(Environment.getExternalStorageDirectory(), "picked.png"), 100, 200, Color.GREEN);
		shadow.receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		click(R.id.btnBlenderBG2);
		Drawable background = blender.previewImage.getDrawable();
		shadow.receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(broken)));
		// A broken album pick leaves the very same drawable object, not just the same look.
		assertSame(background, blender.previewImage.getDrawable());
		click(R.id.btnCamera);
		// No file was written at this camera output, so this result changes nothing either.
		shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		assertSame(background, blender.previewImage.getDrawable());
	}

	@Test
	public void saveReplacesTheFileAndReportsOneItCannotOpen() {
		// Runs the check shared with the paste editors' tests against this activity's saveBitmap.
		com.activity.paste.image.PasteEditorsTest.saveReplacesAndReportsFailure(bitmap -> blender.saveBitmap("", 100, bitmap));
	}

	@Test
	public void plainColourIsTheBackgroundUntilABuiltInOneIsChosen() {
		click(R.id.btnBlenderBackground);
		click(R.id.btnColor);
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		// Accepting the colour dialog unchanged gives red, which fills the layout's background
		// while the picture is cleared.
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertNull(blender.previewImage.getDrawable());
		assertEquals(Color.RED, ((ColorDrawable) blender.previewLayout.getBackground()).getColor());

		click(R.id.btnBlenderBG3);
		// A built-in background sets the colour back to 0, which is transparent, and shows a
		// bitmap again.
		assertEquals(0, ((ColorDrawable) blender.previewLayout.getBackground()).getColor());
		assertTrue(blender.previewImage.getDrawable() instanceof BitmapDrawable);
	}

	@Test
	public void layerEditsWithAndWithoutLayers() {
		// With no layer, delete and both seek bars change nothing and do not fail.
		click(R.id.btnDeleteblender);
		((SeekBar) blender.findViewById(R.id.seekBarBlender1)).setProgress(200);
		((SeekBar) blender.findViewById(R.id.seekBarBlender2)).setProgress(40);
		// There are still no layers, and none of the three calls threw.
		assertEquals(0, blender.overlayLayout.getChildCount());

		addCutOut(1);
		addCutOut(0);
		// A blur radius of 0 keeps the top layer's blend as it was.
		Object blend = blended(1).getDrawable();
		((SeekBar) blender.findViewById(R.id.seekBarBlender2)).setProgress(0);
		assertEquals(blend, blended(1).getDrawable());

		// A drag moves the top layer by the finger's travel, the one under it stays.
		View top = blender.overlayLayout.getChildAt(1);
		long t = SystemClock.uptimeMillis();
		// The events go straight to the top layer's view, starting with a down at (50, 50).
		top.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
		top.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 70, 90, 0));
		top.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 80, 95, 0));
		// Moves of (20, 40) and then (10, 5) add up to (30, 45) from a start at 0.
		assertEquals(30f, top.getX(), 0.01f);
		assertEquals(45f, top.getY(), 0.01f);
		// The lower layer is untouched by the drag.
		assertEquals(0f, blender.overlayLayout.getChildAt(0).getX(), 0.01f);

		click(R.id.btnResetblender);
		// Reset removes every layer.
		assertEquals(0, blender.overlayLayout.getChildCount());
	}
}
