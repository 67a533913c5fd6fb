/*
 * Drives the frame editor screen through Robolectric as a user would: picking a photo, choosing a
 * built-in frame, adding a text and a sticker, deleting, saving and leaving with back. Each helper
 * clicks a view, then drains the main looper so posted work and dialogs settle before the next
 * assertion. Saved output is checked by reading the written PNG back and sampling pixels, or by
 * counting pixels near a colour. Static AppConfig fields carry the picked path and the save name
 * into the activity, so they are set just before the call that reads them.
 */
package com.activity.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.activity.image.picker.Act_Image_Picker;
import com.activity.save.image.AppConfig;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unique.carphotoframe.carphotoeditor.Act_Share_Image;
import unique.carphotoframe.carphotoeditor.R;

@RunWith(RobolectricTestRunner.class)
public class FrameEditorTest {
    /**
     * The activity under test, built again for each test by setUp.
     */
    private Act_Frame frame;

    @Before
    public void setUp() {
        // Runs AsyncTask work inline on the calling thread; it is set before the activity is built
        // so any task the activity starts has finished by the next idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        frame = Robolectric.buildActivity(Act_Frame.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every task queued on the paused main looper; without it, posted clicks, dialog
        // shows and task results would not yet be visible to the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        frame.findViewById(id).performClick();
        idle();
    }

    private static void clickIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    // Taps the cell at position of a dialog grid (the cell is the image view holding its value).
    private static void tapCell(Dialog dialog, int gridId, int position) {
        GridView grid = (GridView) dialog.findViewById(gridId);
        // A new cell is built from the adapter with no recycled view and clicked directly; it is
        // not attached to the grid, so the click reaches the cell's own listener and not the
        // grid's item-click listener.
        grid.getAdapter().getView(position, null, grid).performClick();
        idle();
    }

    private int stripVisibility() {
        // The strip of built-in frames; the tests expect it VISIBLE after the back-strip button
        // and GONE after a tap on the drawing.
        return frame.findViewById(R.id.hscBackground).getVisibility();
    }

    // Picks a photo: the picker is asked for, and its result (the path it set) comes back.
    private void pickPhoto(int color) throws Exception {
        // The photo is written to external storage before the button is pressed, so the file
        // exists when the result arrives.
        File photo = new File(Environment.getExternalStorageDirectory(), "photo.png");
        // Larger than the screen, centred on it: it lies under the whole frame.
        Bitmap bitmap = Bitmap.createBitmap(AppConfig.screenWidth + 100, AppConfig.screenHeight + 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(R.id.relativeBtnCrop);
        // The last activity started for a result must be the image picker, with request code 108.
        ShadowActivity.IntentForResult picker = shadowOf(frame).getNextStartedActivityForResult();
        assertEquals(Act_Image_Picker.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(108, picker.requestCode);
        // The OK result carries an empty intent, so the picture reaches the activity only through
        // this static path, which must be set before receiveResult.
        AppConfig.selectedImagePath = photo.getPath();
        shadowOf(frame).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());
        idle();
    }

    private void addSticker() {
        click(R.id.relativeBtnSticker);
        tapCell(ShadowDialog.getLatestDialog(), R.id.gvSticker, 0);
    }

    /**
     * Counts pixels whose red, green and blue differ from the colour by a summed distance under
     * 10, alpha ignored; for green, a pixel of (2, 252, 1) scores 2+3+1=6 and counts, while (3,
     * 250, 2) scores 10 and does not. Every pixel is visited, so cost grows with the bitmap's
     * area.
     */
    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
                        + Math.abs(Color.blue(p) - Color.blue(color)) < 10) {
                    n++;
                }
            }
        }
        return n;
    }

    private int stickerColor() {
        // Pixel (24, 24) of the first sticker drawable, used as the sticker's colour when counting
        // its pixels in a picture.
        return BitmapFactory.decodeResource(frame.getResources(), R.drawable.sticker_1).getPixel(24, 24);
    }

    @Test
    public void photoUnderFrameWithStickerAndTextIsSavedAndShared() throws Exception {
        pickPhoto(Color.BLUE);
        // A picked photo adds exactly one child view to the gallery holder.
        assertEquals(1, ((RelativeLayout) frame.findViewById(R.id.galleryImage)).getChildCount());

        click(R.id.relativeBtnBack);
        assertEquals(View.VISIBLE, stripVisibility());
        click(R.id.ibBackGround3);
        // The frame drawable's top-left pixel, later compared with both corners of the saved
        // picture.
        int frameColor = BitmapFactory.decodeResource(frame.getResources(), R.drawable.big_bg_frame_3).getPixel(0, 0);

        // A text coloured from the text-colour tab (cell 5 of the palette is green), then a sticker.
        click(R.id.relativeBtnText);
        Dialog text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.myEditText)).setText("Hello");
        // The colour button must show the text-colour grid before a cell in it can be tapped.
        clickIn(text, R.id.textDialogColor);
        assertEquals(View.VISIBLE, text.findViewById(R.id.gvText2).getVisibility());
        tapCell(text, R.id.gvText2, 5);
        clickIn(text, R.id.textDialogDone);
        // Done with non-empty text closes the dialog; with empty text it stays open, as the
        // cancelled test checks.
        assertFalse(text.isShowing());

        addSticker();
        // Picking a sticker closes the sticker dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(R.id.relativeBtnSaved);
        Intent share = shadowOf(frame).getNextStartedActivity();
        assertEquals(Act_Share_Image.class.getName(), share.getComponent().getClassName());
        // Save records the written file's path under key "path" in the "myshare" preferences; the
        // expected name joins the save folder, AppConfig.fileName and ".png".
        String path = frame.getSharedPreferences("myshare", Context.MODE_PRIVATE).getString("path", null);
        assertEquals(Environment.getExternalStorageDirectory() + "/DCIM/Photo Editor/saved/" + AppConfig.fileName + ".png", path);
        Bitmap saved = BitmapFactory.decodeFile(path);
        View layout = frame.findViewById(R.id.layoutForSave);
        // The saved picture has the size of the save layout, so the pixel positions below map onto
        // it one to one.
        assertEquals(layout.getWidth(), saved.getWidth());
        assertEquals(layout.getHeight(), saved.getHeight());
        // The frame's border lies over the photo; the photo shows through its clear middle, with
        // the sticker and the green text on top.
        assertEquals(frameColor, saved.getPixel(0, 0));
        assertEquals(frameColor, saved.getPixel(saved.getWidth() - 1, saved.getHeight() - 1));
        // A point in the middle column seven eighths of the way down, away from the centre where
        // sticker and text sit, where the photo's blue must show through the frame.
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() * 7 / 8));
        // More than 500 sticker-coloured pixels and more than 20 green ones show both additions
        // were drawn into the file, without fixing their exact places.
        assertTrue(count(saved, stickerColor()) > 500);
        assertTrue(count(saved, Color.GREEN) > 20);
    }

    @Test
    public void saveReplacesTheFileAndReportsOneItCannotOpen() {
        // Runs the shared save checks against this activity's save method; the lambda hands back
        // its boolean result.
        com.activity.paste.image.PasteEditorsTest.saveReplacesAndReportsFailure(bitmap -> frame.saveBitmapToFile("", 100, bitmap));
    }

    @Test
    public void backAsksFirstAndNoKeepsTheScreen() {
        frame.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        // The negative button dismisses the question and leaves the activity running.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertFalse(frame.isFinishing());

        frame.onBackPressed();
        // A second back press shows a new question; its positive button finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(frame.isFinishing());
    }

    @Test
    public void cancelledPickEmptyTextAndDeleteWithNothingAddedChangeNothing() throws Exception {
        click(R.id.relativeBtnCrop);
        ShadowActivity.IntentForResult picker = shadowOf(frame).getNextStartedActivityForResult();
        // A cancelled result with no intent must leave the gallery holder empty.
        shadowOf(frame).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(0, ((RelativeLayout) frame.findViewById(R.id.galleryImage)).getChildCount());

        // Delete with nothing added must get through without throwing; nothing else is asserted.
        click(R.id.relativeBtnDelete);

        click(R.id.relativeBtnText);
        Dialog text = ShadowDialog.getLatestDialog();
        // Done with no text keeps the dialog open and creates no drawing view.
        clickIn(text, R.id.textDialogDone);
        assertTrue(text.isShowing());
        assertNull(frame.drawingView);
    }

    @Test
    public void tapOnStickerClosesStripAndDeleteRemovesIt() throws Exception {
        pickPhoto(Color.BLUE);
        addSticker();
        click(R.id.relativeBtnBack);
        assertEquals(View.VISIBLE, stripVisibility());

        // A tap on the sticker (at the screen centre) closes the strip.
        int[] at = new int[2];
        // The drawing view's window offset turns screen-centre coordinates into its own: y drops
        // by its top offset, while x is used as is, so the view is taken to start at the window's
        // left edge.
        frame.drawingView.getLocationInWindow(at);
        float x = AppConfig.screenWidth / 2f, y = AppConfig.screenHeight / 2f - at[1];
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap on the sticker placed at the
        // centre.
        frame.drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        frame.drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertEquals(View.GONE, stripVisibility());

        // captureLayout renders the editor; the sticker shows before delete and is wholly gone
        // after, with the photo's blue back at the tapped point.
        assertTrue(count(frame.captureLayout(), stickerColor()) > 500);
        click(R.id.relativeBtnDelete);
        assertEquals(0, count(frame.captureLayout(), stickerColor()));
        assertEquals(Color.BLUE, frame.captureLayout().getPixel(AppConfig.screenWidth / 2, AppConfig.screenHeight / 2 - at[1]));
    }
}
