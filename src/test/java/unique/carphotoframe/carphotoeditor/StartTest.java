/*
 * Robolectric tests that drive the launcher activity Act_Slash and the exit screen Act_Exit. The
 * first test clicks every launcher button and checks which activity each one starts. It then
 * follows the erase button through the image picker's result to the eraser, and checks that back
 * press opens the exit screen. The other two tests check the exit screen online, where its WebView
 * loads a page, and offline, where the WebView is hidden.
 */
package unique.carphotoframe.carphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import com.activity.blender.Act_Blender;
import com.activity.frame.Act_Frame;
import com.activity.image.picker.Act_Image_Picker;
import com.activity.paste.image.Act_Paste_Crop_Image_Landscape;
import com.activity.paste.image.Act_Paste_Crop_Image_Portrait;
import com.activity.paste.image.Act_Sticker_Crop_Image_Landscape;
import com.activity.paste.image.Act_Sticker_Crop_Image_Portrait;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * Both exit tests expect this URL: the WebView should load it, and the ad buttons should open
	 * it.
	 */
	private static final String PAGE = "http://127.0.0.1/exit/prankapps.html";

	/** Starts the app as this host runs it and writes a picture of the launcher to target/launcher.png. */
	@Test
	public void launcherOpensEveryScreen() throws Exception {
		// setup() runs the lifecycle through resume and a layout pass, so the decor view has a
		// size; a zero width or height would make createBitmap throw.
		Act_Slash slash = Robolectric.buildActivity(Act_Slash.class).setup().get();
		View root = slash.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		// The path resolves against the working directory, so a missing target folder makes the
		// stream throw and the test fail.
		try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ShadowActivity shadow = shadowOf(slash);
		// The two arrays are matched by index, so buttons[i] must start screens[i].
		int[] buttons = { R.id.btnFrame, R.id.btnBlender, R.id.btnPastePortrait, R.id.btnPasteLandscape,
				R.id.btnStickerPortrait, R.id.btnStickerLandscape };
		Class<?>[] screens = { Act_Frame.class, Act_Blender.class, Act_Paste_Crop_Image_Portrait.class,
				Act_Paste_Crop_Image_Landscape.class, Act_Sticker_Crop_Image_Portrait.class,
				Act_Sticker_Crop_Image_Landscape.class };
		for (int i = 0; i < buttons.length; i++) {
			slash.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent from the queue, so each click is checked
			// only against what it started; a click that starts nothing yields null and throws.
			assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		}

		// The eraser is reached through the picker's result.
		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
		// A real 40x30 PNG, so the picker has an actual decodable image behind the returned URI.
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		slash.findViewById(R.id.btnErase).performClick();
		// Erase starts the picker for a result, so its intent sits in the for-result queue, not
		// the plain one.
		ShadowActivity.IntentForResult pickerStart = shadow.getNextStartedActivityForResult();
		assertEquals(Act_Image_Picker.class.getName(), pickerStart.intent.getComponent().getClassName());
		// The picker is built with the intent the launcher sent, so it sees the same extras.
		Act_Image_Picker picker = Robolectric.buildActivity(Act_Image_Picker.class, pickerStart.intent).setup().get();
		Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(picker).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(android.net.Uri.fromFile(photo)));
		assertTrue(picker.isFinishing());
		// The picker's code and data go back to the launcher under the original intent, which
		// Robolectric matches to the request code.
		shadow.receiveResult(pickerStart.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		// The image is kept in a static field, so it outlives the picker and can carry into later
		// tests in the same JVM.
		assertNotNull(Act_Slash.selectedBitmap);
		assertEquals(Act_Eraser.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

		slash.onBackPressed();
		assertEquals(Act_Exit.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertTrue(slash.isFinishing());
	}

	@Test
	public void exitLoadsThePageOnlineAndItsAdsOpenIt() {
		// Robolectric reports an active network by default, so this runs the online path.
		Act_Exit exit = Robolectric.buildActivity(Act_Exit.class).setup().get();
		WebView web = exit.findViewById(R.id.webViews1);
		assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
		assertEquals(View.VISIBLE, web.getVisibility());
		for (int id : new int[] { R.id.editAds2, R.id.editAds3 }) {
			exit.findViewById(id).performClick();
			Intent view = shadowOf(exit).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(PAGE, view.getDataString());
		}
	}

	@Test
	public void exitHidesThePageOffline() {
		Context app = RuntimeEnvironment.getApplication();
		// This must come before buildActivity, because the network check happens during setup.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Act_Exit exit = Robolectric.buildActivity(Act_Exit.class).setup().get();
		WebView web = exit.findViewById(R.id.webViews1);
		assertEquals(View.GONE, web.getVisibility());
		assertEquals(null, shadowOf(web).getLastLoadedUrl());
	}
}
