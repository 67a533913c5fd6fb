/*
 * Robolectric tests of the portrait sticker screen. They pick a background through the image
 * picker round trip, add stickers from the sticker dialog's grid, save the trimmed picture and
 * hand it to the share screen, and move, pinch and delete stickers on the overlay. setUp makes
 * AsyncTask work run at once, and click() idles the main looper after each tap, so posted work is
 * done before any check. The screen, the picker and the assertions all meet in AppConfig's static
 * fields, such as the file name, the paths, the screen size and the cropped bitmap.
 */
package com.activity.save.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.activity.image.picker.Act_Image_Picker;
import com.activity.paste.image.Act_Sticker_Crop_Image_Portrait;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unique.carphotoframe.carphotoeditor.Act_Share_Image;
import unique.carphotoframe.carphotoeditor.R;

@RunWith(RobolectricTestRunner.class)
public class SharedPartsTest {
    private Activity screen;

    @Before
    public void setUp() {
        // AsyncTask background work runs at once on the calling thread, so only its posted results
        // still need an idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        screen = Robolectric.buildActivity(Act_Sticker_Crop_Image_Portrait.class).setup().get();
    }

    /**
     * Runs every task queued on the main looper, which is how posted dialog, result and drawing
     * work reaches the views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling after the click lets anything the click posted, such as a dialog or a started
     * activity, exist before the next lookup.
     */
    private void click(int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /**
     * Each call overwrites the same picked.png. A colour of 0 makes a fully transparent picture.
     * PNG is lossless, so the quality 100 has no effect.
     */
    private static File writePng(int width, int height, int color) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // Runs the picker as the screen's gallery button starts it; the system picker answers with
    // resultCode and data. Returns the picker after it has finished.
    private Act_Image_Picker pick(int resultCode, Intent data) {
        click(R.id.relativeBtnBack);
        click(R.id.ibGallery);
        // The picker is then built from this very intent, so it sees whatever the screen put into
        // the request.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(108, request.requestCode);
        Act_Image_Picker picker = Robolectric.buildActivity(Act_Image_Picker.class, request.intent).setup().get();
        // On setup the picker itself starts the system's ACTION_PICK. receiveResult on the next
        // line plays the system picker's reply.
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, system.getAction());
        assertEquals("image/*", system.getType());
        shadowOf(picker).receiveResult(system, resultCode, data);
        assertTrue(picker.isFinishing());
        // receiveResult finds request code 108 by matching request.intent, so the screen's
        // onActivityResult gets the picker's code and data as they were.
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    private void addSticker(int position) {
        click(R.id.relativeBtnSticker);
        Dialog stickers = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) stickers.findViewById(R.id.gvSticker);
        // The cell is the sticker's ImageView, whose id the adapter replaces by the drawable id.
        grid.getAdapter().getView(position, null, grid).performClick();
        idle();
    }

    private static int stickerPixel(int drawableId) {
        // (24, 24) is the middle of the 48-pixel sticker square, inside its disc, so it gives the
        // colour the overlay shows at a sticker's centre.
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawableId).getPixel(24, 24);
    }

    // A clear picture as the background and one sticker: the trimmed PNG is exactly the sticker,
    // and the share screen shows and sends that file.
    @Test
    public void saveWritesTheTrimmedScreenAndShareSendsIt() throws Exception {
        // The transparent background adds nothing to the trim, so only the sticker's own pixels
        // bound the saved PNG.
        pick(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(writePng(100, 100, 0))));
        addSticker(0);
        click(R.id.relativeBtnSaved);

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Act_Share_Image.class.getName(), started.getComponent().getClassName());
        // The saved path is read back from the "myshare" preferences under "path" and checked
        // against both the expected location and AppConfig.imagePath.
        String path = screen.getSharedPreferences("myshare", Context.MODE_PRIVATE).getString("path", null);
        assertEquals(Environment.getExternalStorageDirectory() + "/DCIM/Photo Editor/saved/" + AppConfig.fileName + ".png", path);
        assertEquals(path, AppConfig.imagePath);
        // The placeholder sticker is a 44-pixel disc in a 48-pixel square: the PNG is that disc.
        Bitmap saved = BitmapFactory.decodeFile(path);
        Bitmap sticker = BitmapFactory.decodeResource(screen.getResources(), R.drawable.sticker_1);
        // 48 minus a 2-pixel margin on each side leaves 44. sameAs needs equal size and equal
        // pixels, so the trim must remove exactly those margins.
        assertTrue(Bitmap.createBitmap(sticker, 2, 2, 44, 44).sameAs(saved));

        Act_Share_Image share = Robolectric.buildActivity(Act_Share_Image.class, started).setup().get();
        ImageView shown = (ImageView) share.findViewById(R.id.imgShareImage);
        assertTrue(saved.sameAs(((BitmapDrawable) shown.getDrawable()).getBitmap()));
        share.findViewById(R.id.btnShare).performClick();
        // Share starts a chooser that wraps the ACTION_SEND intent. The stream Uri must be the
        // saved file's path.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.fromFile(new File(path)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    // A pick hands on the file's path and the picture scaled to fit the screen; a cancel returns
    // no data, and the screen keeps its background.
    @Test
    public void pickerReturnsTheFileOrNothing() throws Exception {
        ImageView background = (ImageView) screen.findViewById(R.id.imgBackGround);
        Object before = background.getDrawable();
        Act_Image_Picker cancelled = pick(Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        assertNull(shadowOf(cancelled).getResultIntent());
        // Same drawable object as before: a cancel must not touch the background.
        assertEquals(before, background.getDrawable());

        // Opaque green, twice the screen width and half its height, so width decides the fit.
        File file = writePng(AppConfig.screenWidth * 2, AppConfig.screenHeight / 2, 0xff00ff00);
        Act_Image_Picker picked = pick(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(Activity.RESULT_OK, shadowOf(picked).getResultCode());
        assertEquals(file.getPath(), AppConfig.selectedImagePath);
        assertEquals(AppConfig.screenWidth, AppConfig.croppedBitmap.getWidth());
        // The fit factor is 1/2. For an 800-pixel-high screen, the picture is 400 high and is
        // scaled to 200. The integer division comes before the 2f division, as the screen does it.
        assertEquals(Math.round(AppConfig.screenHeight / 2 / 2f), AppConfig.croppedBitmap.getHeight());
        assertEquals(AppConfig.croppedBitmap, ((BitmapDrawable) background.getDrawable()).getBitmap());
    }

    /**
     * Coordinates come in x, y pairs, one per pointer, and pointer i gets id i. The event goes
     * straight to the view, bypassing the window.
     */
    private static void touch(View view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // The arguments after coords are meta state, button state, x and y precision 1, device,
        // edge flags, source and flags, all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The view draws into an off-screen bitmap of its own size, so pixels are read in the
        // overlay's coordinates.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Two stickers (44-pixel discs) at the centre: a drag takes the top one only, two fingers
    // spread to three times their distance make the one under them three times as big, and
    // delete removes the one touched last.
    @Test
    public void overlayMovesScalesAndRemovesTheTouchedItem() {
        View overlay = ((ViewGroup) screen.findViewById(R.id.relPhotoSorterView)).getChildAt(0);
        int x = AppConfig.screenWidth / 2, y = AppConfig.screenHeight / 2;
        int first = stickerPixel(R.drawable.sticker_1), second = stickerPixel(R.drawable.sticker_2);
        addSticker(0);
        addSticker(1);
        // The sticker added last is drawn on top at the centre.
        assertEquals(second, draw(overlay).getPixel(x, y));

        touch(overlay, MotionEvent.ACTION_DOWN, x, y);
        touch(overlay, MotionEvent.ACTION_MOVE, x - 60, y);
        touch(overlay, MotionEvent.ACTION_UP, x - 60, y);
        assertEquals(first, draw(overlay).getPixel(x, y));
        // The discs are 44 wide and their centres are 60 apart, so each probe point lies in just
        // one disc.
        assertEquals(second, draw(overlay).getPixel(x - 60, y));

        touch(overlay, MotionEvent.ACTION_DOWN, x, y);
        // The action's pointer-index bits mark index 1 as the finger going down. The two fingers
        // are 10 apart, centred at x + 5.
        touch(overlay, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x + 10, y);
        // Now 30 apart, three times the distance, with the centre still at x + 5.
        touch(overlay, MotionEvent.ACTION_MOVE, x - 10, y, x + 20, y);
        touch(overlay, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 10, y, x + 20, y);
        touch(overlay, MotionEvent.ACTION_UP, x - 10, y);
        // Still centred at x (the fingers' centre did not move), now 132 wide.
        assertEquals(first, draw(overlay).getPixel(x + 60, y));
        // Radius 3 × 22 = 66, so x + 60 is inside the disc and x + 70 is outside it, which reads
        // as transparent.
        assertEquals(0, draw(overlay).getPixel(x + 70, y));

        click(R.id.relativeBtnDelete);
        // Delete took the first sticker, the one pinched last. The dragged one is still at x − 60.
        assertEquals(0, draw(overlay).getPixel(x, y));
        assertEquals(second, draw(overlay).getPixel(x - 60, y));
    }
}
