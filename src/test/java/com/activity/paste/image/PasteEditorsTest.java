/*
 * Exercises the two paste editors, portrait and landscape, which place a saved cut-out chosen from
 * a folder listing on a background, add stickers and text, and save the result for sharing. Both
 * screens run the same editAndSave script, differing only in their background drawable and the id
 * of the cut-out grid. Further tests cover the text dialog's colour tabs, the cut-out list's
 * filtering and order, a folder that cannot be listed, a gallery background and the save methods.
 * saveReplacesAndReportsFailure is public and static so the frame and sticker editor tests run the
 * same save checks on their own save methods.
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
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.activity.image.picker.Act_Image_Picker;
import com.activity.save.image.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Predicate;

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
public class PasteEditorsTest {
    /**
     * The folder the cut-out list reads, and the parent of the save folder.
     */
    private File crops;
    /**
     * The screen under test; start replaces it when a test opens a second screen.
     */
    private Activity activity;

    @Before
    public void setUp() {
        crops = new File(Environment.getExternalStorageDirectory(), "DCIM/Photo Editor");
        // AsyncTask work runs inline, so lists or saves done in a task have finished by the next
        // idle; it is set before any activity starts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static File writePng(File file, int color) throws Exception {
        // Parent folders are made first so the cut-out folder exists on fresh storage.
        file.getParentFile().mkdirs();
        // 80 by 80 pixels of one solid colour, so any pixel sampled inside it reads that colour.
        Bitmap bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void start(Class<? extends Activity> screen) {
        // Builds the screen through create, start and resume, then settles the looper.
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

    // Taps the cell at position of the grid's adapter, as a finger on that swatch or sticker does.
    private static void tapCell(Dialog dialog, int gridId, int position) {
        GridView grid = (GridView) dialog.findViewById(gridId);
        // The cell is the swatch itself; its id holds the value it reports.
        grid.getAdapter().getView(position, null, grid).performClick();
        idle();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    private static int pixel(int drawableId, int x, int y) {
        // Decodes the drawable afresh on each call and reads one pixel of it.
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawableId).getPixel(x, y);
    }

    // Built-in background 3, a cut-out from the list, a sticker, a text coloured red on black,
    // delete (the text, selected last), save: the share screen gets the written file.
    private void editAndSave(Class<? extends Activity> screen, int background, int listGrid) throws Exception {
        // The cut-out is written before the screen starts, so it is in the folder when the list is
        // built.
        writePng(new File(crops, "cut.png"), Color.BLUE);
        start(screen);
        click(R.id.relativeBtnBack);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hscBackground).getVisibility());
        // Background 3 is chosen from the strip; its pixel is compared with the saved corner at
        // the end.
        click(R.id.ibBackGround3);

        click(R.id.relativeBtnCrop);
        // Opening the cut-out list hides the background strip.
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
        EditText editText = (EditText) text.findViewById(R.id.myEditText);
        editText.setText("Hi");
        click(text, R.id.textDialogColor);
        // Text palette cell 4 gives red and background palette cell 2 gives black, both read
        // straight off the edit box.
        tapCell(text, R.id.gvText2, 4);
        assertEquals(Color.RED, editText.getCurrentTextColor());
        click(text, R.id.textDialogColorBG);
        tapCell(text, R.id.gvText3, 2);
        assertEquals(Color.BLACK, ((ColorDrawable) editText.getBackground()).getColor());
        click(text, R.id.textDialogDone);
        assertFalse(text.isShowing());

        // Delete removes the item selected last, the text, so only the cut-out and the sticker
        // reach the saved picture.
        click(R.id.relativeBtnDelete);
        click(R.id.relativeBtnSaved);

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Act_Share_Image.class.getName(), share.getComponent().getClassName());
        String path = activity.getSharedPreferences("myshare", Context.MODE_PRIVATE).getString("path", null);
        // The saved name starts with "Photo Editor_" inside the saved folder; the rest of the name
        // is not checked.
        assertTrue(path, path.startsWith(crops.getPath() + "/saved/Photo Editor_"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(activity.findViewById(R.id.layoutForSave).getWidth(), saved.getWidth());
        // The drawable's (5, 5) and the saved picture's (2, 2) both sit near the top-left corner
        // and must match.
        assertEquals(pixel(background, 5, 5), saved.getPixel(2, 2));
        // The text is gone: the sticker (48 px wide, over the cut-out, 80 px) shows at the centre.
        int x = AppConfig.screenWidth / 2, y = AppConfig.screenHeight / 2;
        assertEquals(pixel(R.drawable.sticker_1, 24, 24), saved.getPixel(x, y));
        // 32 px right of centre is past the sticker's half width of 24 but inside the cut-out's
        // half width of 40, so the cut-out's blue shows there.
        assertEquals(Color.BLUE, saved.getPixel(x + 32, y));
    }

    @Test
    public void portraitPastesAndSaves() throws Exception {
        editAndSave(Act_Paste_Crop_Image_Portrait.class, R.drawable.big_bg_portrait_1_3, R.id.gvDisplayCropImage);
    }

    @Test
    public void landscapePastesAndSaves() throws Exception {
        editAndSave(Act_Paste_Crop_Image_Landscape.class, R.drawable.big_bg_landscape_1_3, R.id.gvDisplayShowImage);
    }

    @Test
    public void emptyTextIsRefusedAndTheDialogStays() {
        start(Act_Paste_Crop_Image_Landscape.class);
        click(R.id.relativeBtnText);
        click(dialog(), R.id.textDialogDone);
        // The refusal shows this toast and leaves the dialog open.
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
    }

    @Test
    public void cutOutListShowsOnlyPngsNewestFirst() throws Exception {
        start(Act_Paste_Crop_Image_Portrait.class);
        click(R.id.relativeBtnCrop);
        // With no cut-outs the list shows its empty text and hides the grid.
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.txtDisplayCropImage).getVisibility());
        assertEquals(View.GONE, dialog().findViewById(R.id.gvDisplayCropImage).getVisibility());

        // Three files with last-modified values ordered NEW.PNG, then note.jpg, then old.png; the
        // jpg must be dropped and the upper-case extension must still count.
        writePng(new File(crops, "old.png"), Color.RED).setLastModified(1000000000000L);
        writePng(new File(crops, "NEW.PNG"), Color.GREEN).setLastModified(3000000000000L);
        writePng(new File(crops, "note.jpg"), Color.BLUE).setLastModified(2000000000000L);
        // The list is read again on this second opening, so the files just written appear.
        click(R.id.relativeBtnCrop);
        Act_Paste_Crop_Image_Portrait portrait = (Act_Paste_Crop_Image_Portrait) activity;
        // savedImageList is raw, so entries are cast to SavedImageItem to read their paths.
        assertEquals(2, portrait.savedImageList.size());
        assertTrue(((com.activity.save.image.SavedImageItem) portrait.savedImageList.get(0)).getPath().endsWith("NEW.PNG"));
        assertTrue(((com.activity.save.image.SavedImageItem) portrait.savedImageList.get(1)).getPath().endsWith("old.png"));
    }

    // Two saves under one name leave the second picture, not both; a name that a folder holds
    // can't be opened, and the save says so. The other editors' saves are checked here too.
    public static void saveReplacesAndReportsFailure(Predicate<Bitmap> save) {
        // Saves land in this folder under AppConfig.fileName plus ".png".
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Photo Editor/saved");
        // Clears any file left by an earlier run so the first save creates it and the second
        // replaces it.
        new File(folder, "same.png").delete();
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), blue = red.copy(red.getConfig(), true);
        red.eraseColor(Color.RED);
        blue.eraseColor(Color.BLUE);
        // The save methods read the name from this static field, so it is set before each save.
        AppConfig.fileName = "same";
        assertTrue(save.test(red));
        assertTrue(save.test(blue));
        // Pixel (4, 4) of the 8 by 8 file is blue, so the second save replaced the first rather
        // than leaving the red picture.
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(new File(folder, "same.png").getPath()).getPixel(4, 4));
        // A folder under the target file's name makes the file impossible to open, and the save
        // must then return false.
        new File(folder, "taken.png").mkdirs();
        AppConfig.fileName = "taken";
        assertFalse(save.test(red));
    }

    @Test
    public void saveReplacesTheFileAndReportsOneItCannotOpen() {
        start(Act_Paste_Crop_Image_Portrait.class);
        Act_Paste_Crop_Image_Portrait portrait = (Act_Paste_Crop_Image_Portrait) activity;
        // The portrait screen's save is saveBitmapToFile and the landscape one's is saveImage;
        // each lambda adapts it to the shared check.
        saveReplacesAndReportsFailure(bitmap -> portrait.saveBitmapToFile("", 100, bitmap));
        start(Act_Paste_Crop_Image_Landscape.class);
        Act_Paste_Crop_Image_Landscape landscape = (Act_Paste_Crop_Image_Landscape) activity;
        saveReplacesAndReportsFailure(bitmap -> landscape.saveImage("", 100, bitmap));
    }

    // A cut-out folder that can't be listed (a file stands in its place) shows the empty list.
    @Test
    public void unlistableFolderShowsNoCutOuts() throws Exception {
        // The parent is made, then an empty file takes the cut-out folder's path, so listing that
        // path fails.
        crops.getParentFile().mkdirs();
        crops.createNewFile();
        start(Act_Paste_Crop_Image_Landscape.class);
        click(R.id.relativeBtnCrop);
        // The landscape dialog's empty text shows in place of the list.
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.txtDisplayShowImage2).getVisibility());
    }

    // The text-colour tab colours the text (its picker cell opens the text picker); the
    // background tab colours the background ("no colour" clears it, the next cell opens the
    // background picker) and its seek bar sets that colour's opacity.
    @Test
    public void colourTabsReachTheirTargets() {
        start(Act_Paste_Crop_Image_Portrait.class);
        click(R.id.relativeBtnText);
        Dialog text = dialog();
        EditText editText = (EditText) text.findViewById(R.id.myEditText);
        click(text, R.id.textDialogColor);
        // Cell 0 of the text palette opens a colour picker; its OK hands over red.
        tapCell(text, R.id.gvText2, 0);
        pressPickerOk();
        assertEquals(Color.RED, editText.getCurrentTextColor());

        click(text, R.id.textDialogColorBG);
        tapCell(text, R.id.gvText3, 0);
        // Cell 0 of the background palette clears the background to colour 0, fully transparent.
        assertEquals(0, ((ColorDrawable) editText.getBackground()).getColor());
        tapCell(text, R.id.gvText3, 1);
        pressPickerOk();
        assertEquals(Color.RED, ((ColorDrawable) editText.getBackground()).getColor());
        ((SeekBar) text.findViewById(R.id.seekBarText)).setProgress(128);
        // Progress 128 becomes the alpha of the chosen red, giving argb(128, 255, 0, 0).
        assertEquals(Color.argb(128, 255, 0, 0), ((ColorDrawable) editText.getBackground()).getColor());
    }

    // The colour picker starts on red; OK hands that colour on.
    private static void pressPickerOk() {
        // Presses positive on the latest alert dialog, the picker opened by the last tap.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    // The gallery button asks the picker for a landscape picture; only a result with data changes
    // the background.
    @Test
    public void galleryPictureBecomesTheBackground() {
        start(Act_Paste_Crop_Image_Landscape.class);
        click(R.id.relativeBtnBack);
        // The gallery button sits in the background strip, so the back-strip button is pressed
        // first.
        click(R.id.ibGallery);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Act_Image_Picker.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(108, request.requestCode);
        // The landscape screen asks the picker with portLand 2; the sticker tests expect 1 from a
        // portrait screen.
        assertEquals(2, request.intent.getIntExtra("portLand", 0));

        ImageView background = (ImageView) activity.findViewById(R.id.imgBackGround);
        Bitmap picked = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // The result reaches the activity through this static bitmap, not the intent, so it is set
        // before either result.
        AppConfig.croppedBitmap = picked;
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        // A cancelled result leaves the previous background.
        assertNotSame(picked, ((BitmapDrawable) background.getDrawable()).getBitmap());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        // An OK result shows that same bitmap instance, not a copy, and closes the strip.
        assertSame(picked, ((BitmapDrawable) background.getDrawable()).getBitmap());
        assertEquals(View.GONE, activity.findViewById(R.id.hscBackground).getVisibility());
    }
}
