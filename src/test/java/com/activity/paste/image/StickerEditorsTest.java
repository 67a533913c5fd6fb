/*
 * Exercises the two sticker editors, portrait and landscape, running one editAndSave script on
 * each: background, cut-out from the list, sticker, text with alignment and colours, delete, save
 * and share. Other tests drive both screens, through a loop or two starts in a row, to check the
 * save method, an unlistable cut-out folder, the colour tabs and a gallery background, while the
 * landscape screen alone has its cut-out list checked. The save checks come from PasteEditorsTest,
 * and static AppConfig fields carry the chosen bitmap, the save name and the saved path between
 * activity and test.
 */
package com.activity.paste.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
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
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.activity.image.picker.Act_Image_Picker;
import com.activity.save.image.AppConfig;
import com.activity.save.image.SavedImageItem;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import unique.carphotoframe.carphotoeditor.Act_Share_Image;
import unique.carphotoframe.carphotoeditor.R;

@RunWith(RobolectricTestRunner.class)
public class StickerEditorsTest {
    /**
     * The cut-out folder under external storage; saves go to its "saved" subfolder.
     */
    private File crops;
    private Activity activity;

    @Before
    public void setUp() {
        crops = new File(Environment.getExternalStorageDirectory(), "DCIM/Photo Editor");
        // AsyncTask work runs inline, so lists and saves are done by the next idle; it is set
        // before any activity starts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * The size is a parameter: a 100 px cut-out in editAndSave, 30 px files in the list test.
     */
    private static File writePng(File file, int size, int color) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void start(Class<? extends Activity> screen) {
        // Full create, start and resume, then a settled looper; a second call replaces the screen
        // held in activity.
        activity = Robolectric.buildActivity(screen).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void clickIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    // Taps the cell at position of the dialog grid, as a finger on that swatch or sticker does
    // (the cell is the image view; its id is the cell's value).
    private static void tapCell(Dialog dialog, int gridId, int position) {
        GridView grid = (GridView) dialog.findViewById(gridId);
        grid.getAdapter().getView(position, null, grid).performClick();
        idle();
    }

    private static void pressPickerOk() {
        // Confirms the colour picker opened by the last tap; the colour tests expect it to hand
        // over red.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Pixel (5, 5) of a drawable, matched with the saved picture's (2, 2) near the same corner.
     */
    private static int pixel(int drawableId) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawableId)
                .getPixel(5, 5);
    }

    private static int background(EditText editText) {
        // The cast expects the edit box's background to be a ColorDrawable and fails otherwise.
        return ((ColorDrawable) editText.getBackground()).getColor();
    }

    private static int align(EditText editText) {
        // Keeps only the horizontal bits of the gravity, so vertical settings do not affect the
        // alignment checks.
        return editText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    // Built-in background 2, a big cut-out from the list, a sticker over it, a text (empty text
    // refused first; the align button cycles centre, left, right) coloured on black, delete (the
    // text, selected last), save: the share screen gets the written file.
    private void editAndSave(Class<? extends Activity> screen, int background, int listGrid) throws Exception {
        // A 100 px cut-out, wider than the 48 px sticker, written before the screen starts so the
        // list finds it.
        writePng(new File(crops, "cut.png"), 100, Color.BLUE);
        start(screen);
        click(R.id.relativeBtnBack);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hscBackground).getVisibility());
        click(R.id.ibBackGround2);

        click(R.id.relativeBtnCrop);
        assertEquals(View.GONE, activity.findViewById(R.id.hscBackground).getVisibility());
        Dialog list = dialog();
        ((GridView) list.findViewById(listGrid)).performItemClick(null, 0, 0);
        idle();
        assertFalse(list.isShowing());

        click(R.id.relativeBtnSticker);
        Dialog stickers = dialog();
        tapCell(stickers, R.id.gvSticker, 0);
        assertFalse(stickers.isShowing());

        click(R.id.relativeBtnText);
        Dialog text = dialog();
        // Done with empty text is refused with a toast and the dialog stays open.
        clickIn(text, R.id.textDialogDone);
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(text.isShowing());
        EditText editText = (EditText) text.findViewById(R.id.myEditText);
        editText.setText("Hi");
        // Alignment starts centred; each press moves centre to left, left to right and right back
        // to centre, so three presses return to the start.
        assertEquals(Gravity.CENTER_HORIZONTAL, align(editText));
        clickIn(text, R.id.textDialogAlign);
        assertEquals(Gravity.LEFT, align(editText));
        clickIn(text, R.id.textDialogAlign);
        assertEquals(Gravity.RIGHT, align(editText));
        clickIn(text, R.id.textDialogAlign);
        assertEquals(Gravity.CENTER_HORIZONTAL, align(editText));
        clickIn(text, R.id.textDialogColor);
        // Text palette cell 6 gives blue; background palette cell 2 gives black.
        tapCell(text, R.id.gvText2, 6);
        assertEquals(Color.BLUE, editText.getCurrentTextColor());
        clickIn(text, R.id.textDialogColorBG);
        tapCell(text, R.id.gvText3, 2);
        assertEquals(Color.BLACK, background(editText));
        clickIn(text, R.id.textDialogDone);
        assertFalse(text.isShowing());

        // Delete removes the text, the item selected last, so the sticker and cut-out remain.
        click(R.id.relativeBtnDelete);
        click(R.id.relativeBtnSaved);

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Act_Share_Image.class.getName(), share.getComponent().getClassName());
        String path = activity.getSharedPreferences("myshare", Context.MODE_PRIVATE).getString("path", null);
        assertTrue(path, path.startsWith(crops.getPath() + "/saved/Photo Editor_"));
        // The saved path is also kept in AppConfig.imagePath and must match the preference.
        assertEquals(path, AppConfig.imagePath);
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(activity.findViewById(R.id.layoutForSave).getWidth(), saved.getWidth());
        assertEquals(pixel(background), saved.getPixel(2, 2));
        // The text is gone: the sticker shows at the centre, the cut-out around it.
        int x = AppConfig.screenWidth / 2, y = AppConfig.screenHeight / 2;
        assertEquals(BitmapFactory.decodeResource(activity.getResources(), R.drawable.sticker_1).getPixel(24, 24),
                saved.getPixel(x, y));
        // 40 px right of centre is past the sticker's half width of 24 but within the cut-out's
        // half width of 50, so blue shows there.
        assertEquals(Color.BLUE, saved.getPixel(x + 40, y));
    }

    @Test
    public void portraitAddsAndSaves() throws Exception {
        // The portrait screen lists cut-outs in gvDisplayCropImage, the landscape one in
        // gvDisplayShowImage.
        editAndSave(Act_Sticker_Crop_Image_Portrait.class, R.drawable.sticker_edit_portrait_2, R.id.gvDisplayCropImage);
    }

    @Test
    public void landscapeAddsAndSaves() throws Exception {
        editAndSave(Act_Sticker_Crop_Image_Landscape.class, R.drawable.sticker_edit_landscape_2, R.id.gvDisplayShowImage);
    }

    @Test
    public void saveReplacesTheFileAndReportsOneItCannotOpen() {
        start(Act_Sticker_Crop_Image_Portrait.class);
        Act_Sticker_Crop_Image_Portrait portrait = (Act_Sticker_Crop_Image_Portrait) activity;
        // The portrait save is saveImageToGallery and the landscape one saveBitmapToFile; both go
        // through the shared checks.
        PasteEditorsTest.saveReplacesAndReportsFailure(bitmap -> portrait.saveImageToGallery("", 100, bitmap));
        start(Act_Sticker_Crop_Image_Landscape.class);
        Act_Sticker_Crop_Image_Landscape landscape = (Act_Sticker_Crop_Image_Landscape) activity;
        PasteEditorsTest.saveReplacesAndReportsFailure(bitmap -> landscape.saveBitmapToFile("", 100, bitmap));
    }

    // A cut-out folder that can't be listed (a file stands in its place) shows the empty list.
    @Test
    public void unlistableFolderShowsNoCutOuts() throws Exception {
        crops.getParentFile().mkdirs();
        // An empty file at the cut-out folder's path makes listing it fail; each screen then shows
        // its own empty text.
        crops.createNewFile();
        start(Act_Sticker_Crop_Image_Portrait.class);
        click(R.id.relativeBtnCrop);
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.txtDisplayCropImage).getVisibility());
        // The second start replaces activity, and its dialog becomes the latest one read below.
        start(Act_Sticker_Crop_Image_Landscape.class);
        click(R.id.relativeBtnCrop);
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.txtDisplayShowImage2).getVisibility());
    }

    // The text-colour tab colours the text (its picker cell opens the text picker); the
    // background tab colours the background ("no colour" clears it, the next cell opens the
    // background picker) and its seek bar sets that colour's opacity.
    @Test
    public void colourTabsReachTheirTargets() {
        // Runs the same colour checks on both screens, naming the screen in the text-colour
        // failure message.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(
                Act_Sticker_Crop_Image_Portrait.class, Act_Sticker_Crop_Image_Landscape.class)) {
            start(screen);
            click(R.id.relativeBtnText);
            Dialog text = dialog();
            EditText editText = (EditText) text.findViewById(R.id.myEditText);
            clickIn(text, R.id.textDialogColor);
            tapCell(text, R.id.gvText2, 0);
            pressPickerOk();
            assertEquals(screen.getName(), Color.RED, editText.getCurrentTextColor());
            // Picking a text colour leaves the background at 0.
            assertEquals(0, background(editText));

            clickIn(text, R.id.textDialogColorBG);
            tapCell(text, R.id.gvText3, 1);
            pressPickerOk();
            assertEquals(Color.RED, background(editText));
            ((SeekBar) text.findViewById(R.id.seekBarText)).setProgress(128);
            assertEquals(Color.argb(128, 255, 0, 0), background(editText));
            // Clearing the background after its opacity was set brings it back to 0, and the text
            // colour stays red.
            tapCell(text, R.id.gvText3, 0);
            assertEquals(0, background(editText));
            assertEquals(Color.RED, editText.getCurrentTextColor());
        }
    }

    // The gallery button asks the picker for a picture of the screen's orientation; only a result
    // with data shows it as the background.
    @Test
    public void galleryPictureBecomesTheBackground() {
        // Expected portLand value: 1 for the portrait screen, then 2 for landscape, stepped after
        // each check.
        int portLand = 1;
        for (Class<? extends Activity> screen : java.util.Arrays.asList(
                Act_Sticker_Crop_Image_Portrait.class, Act_Sticker_Crop_Image_Landscape.class)) {
            start(screen);
            click(R.id.relativeBtnBack);
            click(R.id.ibGallery);
            ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Act_Image_Picker.class.getName(), request.intent.getComponent().getClassName());
            assertEquals(108, request.requestCode);
            assertEquals(portLand++, request.intent.getIntExtra("portLand", 0));

            ImageView background = (ImageView) activity.findViewById(R.id.imgBackGround);
            Bitmap picked = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
            // Set before both results, since the activity reads the picture from here and not from
            // the intent.
            AppConfig.croppedBitmap = picked;
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
            assertNotSame(picked, ((BitmapDrawable) background.getDrawable()).getBitmap());
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
            // Only the OK result shows this exact bitmap and hides the strip; the cancelled one
            // left the old background.
            assertSame(screen.getName(), picked, ((BitmapDrawable) background.getDrawable()).getBitmap());
            assertEquals(View.GONE, activity.findViewById(R.id.hscBackground).getVisibility());
        }
    }

    // The landscape list (its own filter) holds only PNGs, any case, newest first; none shows the
    // empty text instead of the grid.
    @Test
    public void cutOutListShowsOnlyPngsNewestFirst() throws Exception {
        start(Act_Sticker_Crop_Image_Landscape.class);
        click(R.id.relativeBtnCrop);
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.txtDisplayShowImage2).getVisibility());
        assertEquals(View.GONE, dialog().findViewById(R.id.gvDisplayShowImage).getVisibility());

        // Last-modified values put NEW.PNG first, note.jpg between and old.png last; the jpg must
        // be left out and the upper-case PNG kept.
        writePng(new File(crops, "old.png"), 30, Color.RED).setLastModified(1000000000000L);
        writePng(new File(crops, "NEW.PNG"), 30, Color.GREEN).setLastModified(3000000000000L);
        writePng(new File(crops, "note.jpg"), 30, Color.BLUE).setLastModified(2000000000000L);
        // The list is read again on this second opening, so the files just written appear.
        click(R.id.relativeBtnCrop);
        Act_Sticker_Crop_Image_Landscape landscape = (Act_Sticker_Crop_Image_Landscape) activity;
        // savedImages is raw, so its entries are cast to SavedImageItem to read their paths.
        assertEquals(2, landscape.savedImages.size());
        assertTrue(((SavedImageItem) landscape.savedImages.get(0)).getPath().endsWith("NEW.PNG"));
        assertTrue(((SavedImageItem) landscape.savedImages.get(1)).getPath().endsWith("old.png"));
    }
}
