/*
 * Runs the photo-frame editing screen. The user picks a frame background or a gallery photo, adds
 * stickers onto an overlay view and styles text in a full-screen dialog. Small listener classes
 * each hold this activity and read or change its package-visible fields, so those fields act as
 * shared state. Stickers and text choices come back through the ColorSelectionListener callbacks,
 * and the gallery photo comes back through onActivityResult. captureLayout draws the save layout
 * into a bitmap, and saveBitmapAsync hands a bitmap to SaveImageTask, which calls back
 * saveBitmapToFile on a background thread. onCreate must run first, because it finds the views and
 * creates the interstitial that later calls use.
 */
package com.activity.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.activity.image.picker.Act_Image_Picker;
import com.activity.paste.image.Class_Edit_Text;
import com.activity.paste.image.TextBackgroundSwatchAdapter;
import com.activity.paste.image.TextColorSwatchAdapter;
import com.activity.paste.image.ColorSelectionListener;
import com.activity.paste.image.StickerImageAdapter;
import com.activity.paste.image.TextStyleAdapter;
import com.activity.save.image.AppConfig;
import com.activity.save.image.LoadingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.library.photosorter.view.CropOverlayView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import unique.carphotoframe.carphotoeditor.R;
import unique.carphotoframe.carphotoeditor.StickerResources;
import yuku.ambilwarna.AmbilWarnaDialog;

@SuppressWarnings("deprecation")
public class Act_Frame extends Activity implements ColorSelectionListener {

    /* variables */
    boolean needsDrawingView = true;
    private GridView stickerGrid;
    /**
     * Dialog from the latest showStickerDialog call. onStickerPicked reads it to close the dialog,
     * so a sticker pick expects that dialog to exist.
     */
    private Dialog stickerDialog;
    private ImageButton backgroundButton1, backgroundButton2, backgroundButton3, backgroundButton4;
    private ImageButton backgroundButton5, backgroundButton6, backgroundButton7, backgroundButton8;
    private ImageButton backgroundButton9, backgroundButton10;
    private ImageButton galleryButton;
    private InterstitialAd interstitialAd;
    /**
     * Holds at most one gallery photo view, because onActivityResult removes all children before
     * adding the new one.
     */
    RelativeLayout galleryImageLayer = null;
    HorizontalScrollView backgroundScroller;

    private SharedPreferences prefs;
    /**
     * Editor for the "myshare" preferences. SaveImageTask writes the saved path through it and
     * commits.
     */
    SharedPreferences.Editor prefsEditor;
    /* Text */
    private SeekBar textOpacitySeekBar;
    GridView fontGrid;
    GridView textColorGrid;
    GridView textBackgroundGrid;
    LinearLayout opacityLayout;

    ImageView keyboardIcon, fontIcon, colorIcon, colorBgIcon, alignIcon, doneIcon;
    Dialog textDialog;
    TextColorSwatchAdapter textColorAdapter;
    TextBackgroundSwatchAdapter textBackgroundAdapter;
    TextStyleAdapter textStyleAdapter;
    /**
     * Last text background colour applied by onBackgroundColorPicked. It is Color.TRANSPARENT when
     * the #123123 swatch is chosen.
     */
    int backgroundColor;
    /**
     * Rebound to the editor of the newest text dialog each time showTextDialog runs. The text
     * callbacks dereference it, so they need that dialog to have been built.
     */
    Class_Edit_Text textEditor;
    private StickerImageAdapter stickerAdapter;
    /**
     * Stays null until the first save. SaveImageTask creates and shows it before saving and
     * dismisses it afterwards.
     */
    LoadingDialog progressDialog;

    /* Buttons */
    private RelativeLayout cropButton, backButton, textButton, stickerButton, deleteButton, savedButton;

    /**
     * Starts at 1 and is set to 2 once a gallery photo has been placed by onActivityResult.
     */
    int pickState = 1;

    /**
     * Fifteen asset paths, some with upper-case extensions. Asset lookup is case-sensitive, so
     * each entry must match its file name exactly.
     */
    String[] fontPaths = {
            "fonts/text_type_face_1.ttf", "fonts/text_type_face_2.ttf", "fonts/text_type_face_3.TTF",
            "fonts/text_type_face_4.ttf", "fonts/text_type_face_5.ttf", "fonts/text_type_face_6.ttf",
            "fonts/text_type_face_7.ttf", "fonts/text_type_face_8.ttf", "fonts/text_type_face_9.TTF",
            "fonts/text_type_face_10.ttf", "fonts/text_type_face_11.ttf", "fonts/text_type_face_12.ttf",
            "fonts/text_type_face_13.ttf", "fonts/text_type_face_14.TTF", "fonts/text_type_face_15.ttf"
    };

    int alignMode = 1;
    private android.app.AlertDialog.Builder alertDialogBuilder;
    ImageView backgroundImage;

    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("deprecation")
    final void initDrawingView() {

        // Any earlier overlay is removed before the new one is added, so photoSorterView holds a
        // single CropOverlayView. onStickerPicked calls this only for the first sticker.
        drawingView = new CropOverlayView(this, null);
        photoSorterView.removeAllViews();
        photoSorterView.addView(drawingView);
        drawingView.setOnTouchListener(new DrawingViewTouchListener(this));

        gestureDetector = new GestureDetector(new DrawingViewGestureListener(this));
    }

    /**
     * Null until the first sticker is picked. Every later sticker is added to this same instance.
     */
    CropOverlayView drawingView;
    GestureDetector gestureDetector;
    private RelativeLayout photoSorterView;
    RelativeLayout saveLayout;

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view that has not been measured yet (height 0
     * or less) is measured at its wanted size and laid out at the origin first. Otherwise its
     * current size and position are kept.
     */
    public static Bitmap captureView(View view) {
        if (view.getMeasuredHeight() <= 0) {
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            Bitmap bitmap = Bitmap.createBitmap(
                    view.getMeasuredWidth(),
                    view.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bitmap);
            // The view is given bounds equal to its measured size before drawing, so it fills the
            // bitmap. For example, a measured 300×200 view draws into a 300×200 bitmap at the
            // origin.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);

            return bitmap;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(
                    view.getWidth(),
                    view.getHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bitmap);
            view.layout(
                    view.getLeft(),
                    view.getTop(),
                    view.getRight(),
                    view.getBottom()
            );
            view.draw(canvas);
            return bitmap;
        }
    }

    /**
     * The keyboard is hidden through the window token of the given view, so the view must be
     * attached to a window for this to have an effect.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /* starts the background task that saves the bitmap */
    void saveBitmapAsync(Bitmap originalBitmap) {
        // Act_Frame.this and this are the same object here. It is passed both as the frame that
        // receives callbacks and as the context for toasts and intents.
        new SaveImageTask(this, Act_Frame.this, originalBitmap).execute();
    }

    /**
     * Draws layoutForSave at its current on-screen size. This needs layout to have run, because a
     * width or height of 0 makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    final Bitmap captureLayout() {
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.layoutForSave);
        Bitmap returnedBitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        layout.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Banner inside the current sticker dialog. It is replaced on each showStickerDialog call and
     * is paused, resumed and destroyed along with the activity.
     */
    private AdView stickerBannerAd;

    /**
     * When no loaded ad is ready, nothing is shown this time. A load is started instead, so a
     * later call can show the ad.
     */
    final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * interstitialAd is used without a null check, so this relies on onCreate having created it.
     * An ad that is already loaded is not requested again.
     */
    final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
					.build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Builds a new full-screen dialog on each call. The banner either gets an ad request or is
     * collapsed to zero height, depending on AppConfig.shouldShowAds. The grid adapter gets this
     * activity as its listener, so a sticker tap leads to onStickerPicked, which closes the
     * dialog.
     */
    protected void showStickerDialog() {
        stickerDialog = new Dialog(Act_Frame.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.class_paste_image_sticker_landscape);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        // The banner of an earlier sticker dialog is released before its field is reused.
        if (stickerBannerAd != null) {
            stickerBannerAd.destroy();
        }
        try {

            if (AppConfig.shouldShowAds(getApplicationContext())) {
                stickerBannerAd = (AdView) stickerDialog.findViewById(R.id.bannerAds2);
                stickerBannerAd.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder()

                        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                        .tagForChildDirectedTreatment(true).build();
                stickerBannerAd.loadAd(adRequest);
            } else {
                stickerBannerAd = (AdView) stickerDialog.findViewById(R.id.bannerAds2);
                stickerBannerAd.setVisibility(View.GONE);
                // Besides being hidden, the banner is set to zero height so the dialog layout
                // keeps no empty space for it.
                stickerBannerAd.getLayoutParams().height = 0;
            }

        } catch (Exception ex) {
        }

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gvSticker);
        stickerAdapter = new StickerImageAdapter(Act_Frame.this, R.layout.class_sticker, StickerResources.stickerIds, this);
        stickerGrid.setAdapter(stickerAdapter);

        stickerDialog.show();
    }

    @Override
    public void onTextColorPicked(int _color) {
        // This fixed colour acts as a marker that opens the free colour picker, seeded with red,
        // instead of being applied as a text colour.
        if (Color.parseColor("#123123") == _color) {
            final AmbilWarnaDialog dialog = new AmbilWarnaDialog(Act_Frame.this, Color.RED, true, new TextColorPickerListener(this));
            dialog.show();
        } else {
            textEditor.setTextColor(_color);
        }
    }

    /**
     * The item's string form is read as an asset path, in the form of the fontPaths entries.
     * Typeface.createFromAsset throws if no such asset exists. The result goes to the current text
     * editor.
     */
    @Override
    public void onItemPicked(Object item) {
        Typeface fontTypeface = Typeface.createFromAsset(getAssets(), item.toString());
        textEditor.setTypeface(fontTypeface);
    }

    /**
     * Writes the bitmap as a PNG into DCIM/<app name>/saved/ under AppConfig.fileName. The
     * first two parameters are not read. It is called from SaveImageTask's background thread.
     */
    public boolean saveBitmapToFile(String name, int quality, Bitmap bitmap) {
        boolean saveSuccess = true;
        // The folder is DCIM, then the app name string, then "saved", under external storage.
        // SaveImageTask rebuilds the same path to find the file afterwards.
        final String pathToSave = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/";
        try {
            File saveDir = new File(pathToSave);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // AppConfig.fileName is set by SaveImageTask just before this call, so each save gets
            // a new timestamped name.
            File file = new File(pathToSave, AppConfig.fileName + ".png");
            intent.setData(Uri.fromFile(file));
            file.createNewFile();
            // The PNG is compressed fully into memory first and then written to the file in one
            // call, replacing any earlier content.
            FileOutputStream fo = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
                fo.write(byteStream.toByteArray());
            } finally {
                fo.close();
            }
            // The media scanner is told once the file is written.
            sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Any open or write failure turns the result into false. Otherwise the method returns
            // true.
            saveSuccess = false;
        } catch (IOException e) {
            e.printStackTrace();
            saveSuccess = false;
        }

        return saveSuccess;
    }

    /**
     * Only request code 108, sent by openImagePicker, is handled, and only when data is non-null.
     * The photo path is read from AppConfig.selectedImagePath, not from the intent. The frame
     * scroller is hidden, the earlier photo view is replaced and pickState becomes 2.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 108) {
            if (data != null) {
                try {
                    backgroundScroller.setVisibility(View.GONE);
                    GalleryImageView galleryImage = new GalleryImageView(this, AppConfig.selectedImagePath);
                    galleryImageLayer.removeAllViews();
                    galleryImageLayer.addView(galleryImage);
                    pickState = 2;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * super.onBackPressed is not called, so a back press only opens a confirmation dialog. The
     * screen stays open unless one of the dialog listeners closes it.
     */
    @Override
    public void onBackPressed() {
        {
            alertDialogBuilder = new android.app.AlertDialog.Builder(this);
            alertDialogBuilder.setMessage("Are you sure want to go back?");
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton("Yes", new BackConfirmListener(this));
            alertDialogBuilder.setNegativeButton("No", new BackCancelListener(this));

            alertDialogBuilder.create().show();
        }
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, otherwise it
        // throws AndroidRuntimeException. The fullscreen flag is set at the same early stage.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_frame);

        // These preferences and their editor are shared with SaveImageTask, which stores the saved
        // image path in them.
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_int));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        // The interstitial starts loading at creation, so an ad can already be ready when a save
        // finishes and showInterstitialAd runs.
        loadInterstitialAd();

        saveLayout = (RelativeLayout) findViewById(R.id.layoutForSave);
        photoSorterView = (RelativeLayout) findViewById(R.id.relPhotoSorterView);

        backgroundImage = (ImageView) findViewById(R.id.imgBackGround);
        galleryImageLayer = (RelativeLayout) findViewById(R.id.galleryImage);

        cropButton = (RelativeLayout) findViewById(R.id.relativeBtnCrop);
        backButton = (RelativeLayout) findViewById(R.id.relativeBtnBack);
        textButton = (RelativeLayout) findViewById(R.id.relativeBtnText);
        stickerButton = (RelativeLayout) findViewById(R.id.relativeBtnSticker);
        deleteButton = (RelativeLayout) findViewById(R.id.relativeBtnDelete);
        savedButton = (RelativeLayout) findViewById(R.id.relativeBtnSaved);
        backgroundScroller = (HorizontalScrollView) findViewById(R.id.hscBackground);
        // The scroller starts hidden. setupBackgroundButtons toggles it, and onActivityResult
        // hides it again after a photo is picked.
        backgroundScroller.setVisibility(View.GONE);

        cropButton.setOnClickListener(new CropButtonListener(this));
        backButton.setOnClickListener(new BackButtonListener(this));
        textButton.setOnClickListener(new TextButtonListener(this));
        stickerButton.setOnClickListener(new StickerButtonListener(this));
        deleteButton.setOnClickListener(new DeleteButtonListener(this));
        savedButton.setOnClickListener(new SaveButtonListener(this));
    }

    @Override
    protected void onDestroy() {
        // Each banner that was created is destroyed before super.onDestroy. The sticker banner may
        // be null if no sticker dialog was ever opened.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (stickerBannerAd != null) {
            stickerBannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Banners are paused before the activity itself pauses.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        if (stickerBannerAd != null) {
            stickerBannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Banners are resumed only after the activity has resumed, and only those that exist.
        super.onResume();
        // Resume the AdView.
        if (bannerAd != null) {
            bannerAd.resume();
        }

        if (stickerBannerAd != null) {
            stickerBannerAd.resume();
        }
    }

    private AdView bannerAd;
    /**
     * The result comes back to onActivityResult with code 108.
     */
    protected void openImagePicker() {
        Intent imagePicker = new Intent(this, Act_Image_Picker.class);
        imagePicker.setType("image/*");
        imagePicker.putExtra("cropDialog", true);

        imagePicker.putExtra("portLand", 3);
        startActivityForResult(imagePicker, 108);
    }

    /**
     * The first sticker creates the overlay view, and clearing needsDrawingView makes later
     * stickers go onto that same view. Each sticker is decoded from resources and placed at the
     * screen centre; for example, a 1080×1920 screen gives 540, 960.
     */
    @Override
    public void onStickerPicked(int resourceId) {
        if (needsDrawingView) {
            needsDrawingView = false;
            initDrawingView();
        }
        BitmapDrawable drawable = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), resourceId));
        drawingView.addDrawable(getApplicationContext(), drawable, AppConfig.screenWidth / 2, AppConfig.screenHeight / 2);
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * Three cases are handled. The #f2f1f0 swatch opens the free colour picker, #123123 sets the
     * text background to transparent, and any other colour is applied and kept in backgroundColor.
     * Unlike onTextColorPicked, #123123 means no background here. In every case, including the
     * picker case, the opacity bar is reset to 255.
     */
    @Override
    public void onBackgroundColorPicked(int _color) {
        if (Color.parseColor("#f2f1f0") == _color) {
            final AmbilWarnaDialog dialog = new AmbilWarnaDialog(Act_Frame.this, Color.RED, true, new BackgroundColorPickerListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == _color) {

            backgroundColor = Color.TRANSPARENT;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = _color;
            textEditor.setBackgroundColor(_color);
        }

        textOpacitySeekBar.setProgress(255);
    }

    /**
     * Each call flips the scroller between shown and hidden. It then looks up all eleven buttons
     * again and attaches new listeners, which replace those from any earlier call. Buttons 1 to 10
     * each set one fixed frame drawable as the background image.
     */
    protected void setupBackgroundButtons() {

        if (backgroundScroller.getVisibility() == View.VISIBLE) {
            backgroundScroller.setVisibility(View.GONE);
        } else {
            backgroundScroller.setVisibility(View.VISIBLE);
        }

        galleryButton = (ImageButton) findViewById(R.id.ibGallery);
        backgroundButton1 = (ImageButton) findViewById(R.id.ibBackGround1);
        backgroundButton2 = (ImageButton) findViewById(R.id.ibBackGround2);
        backgroundButton3 = (ImageButton) findViewById(R.id.ibBackGround3);
        backgroundButton4 = (ImageButton) findViewById(R.id.ibBackGround4);
        backgroundButton5 = (ImageButton) findViewById(R.id.ibBackGround5);
        backgroundButton6 = (ImageButton) findViewById(R.id.ibBackGround6);
        backgroundButton7 = (ImageButton) findViewById(R.id.ibBackGround7);
        backgroundButton8 = (ImageButton) findViewById(R.id.ibBackGround8);
        backgroundButton9 = (ImageButton) findViewById(R.id.ibBackGround9);
        backgroundButton10 = (ImageButton) findViewById(R.id.ibBackGround10);

        galleryButton.setOnClickListener(new GalleryButtonListener(this));
        backgroundButton1.setOnClickListener(new BackgroundFrame1Listener(this));
        backgroundButton2.setOnClickListener(new BackgroundFrame2Listener(this));
        backgroundButton3.setOnClickListener(new BackgroundFrame3Listener(this));
        backgroundButton4.setOnClickListener(new BackgroundFrame4Listener(this));
        backgroundButton5.setOnClickListener(new BackgroundFrame5Listener(this));
        backgroundButton6.setOnClickListener(new BackgroundFrame6Listener(this));
        backgroundButton7.setOnClickListener(new BackgroundFrame7Listener(this));
        backgroundButton8.setOnClickListener(new BackgroundFrame8Listener(this));
        backgroundButton9.setOnClickListener(new BackgroundFrame9Listener(this));
        backgroundButton10.setOnClickListener(new BackgroundFrame10Listener(this));
    }

    /**
     * Builds a new text dialog on each call and rebinds every text-related field to that dialog's
     * views. Callbacks such as onTextColorPicked therefore act on the newest dialog only.
     */
    protected void showTextDialog() {

        textDialog = new Dialog(Act_Frame.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The transparent background keeps the editor behind the dialog visible.
        textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textDialog.setContentView(R.layout.class_paste_image_font_landscape);

        RelativeLayout rl = (RelativeLayout) textDialog.findViewById(R.id.textRelative);
        // The text area takes half the screen height; for example, a 1920-pixel screen gives 960.
        rl.getLayoutParams().height = AppConfig.screenHeight / 2;

        keyboardIcon = (ImageView) textDialog.findViewById(R.id.textDialogKeyboard);
        fontIcon = (ImageView) textDialog.findViewById(R.id.textDialogFont);
        colorIcon = (ImageView) textDialog.findViewById(R.id.textDialogColor);
        colorBgIcon = (ImageView) textDialog.findViewById(R.id.textDialogColorBG);
        alignIcon = (ImageView) textDialog.findViewById(R.id.textDialogAlign);
        doneIcon = (ImageView) textDialog.findViewById(R.id.textDialogDone);
        textEditor = (Class_Edit_Text) textDialog.findViewById(R.id.myEditText);

        fontGrid = (GridView) textDialog.findViewById(R.id.gvText1);
        textColorGrid = (GridView) textDialog.findViewById(R.id.gvText2);
        textBackgroundGrid = (GridView) textDialog.findViewById(R.id.gvText3);
        opacityLayout = (LinearLayout) textDialog.findViewById(R.id.linearText3);
        textOpacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekBarText);

        /* setting default alignment */
        textEditor.setGravity(Gravity.CENTER);
        textOpacitySeekBar.setOnSeekBarChangeListener(new TextOpacityListener(this));

        doneIcon.setOnClickListener(new TextDoneListener(this));
        colorBgIcon.setOnClickListener(new TextBackgroundColorListener(this));
        alignIcon.setOnClickListener(new TextAlignListener(this));
        colorIcon.setOnClickListener(new TextColorListener(this));
        fontIcon.setOnClickListener(new TextFontListener(this));

        keyboardIcon.setOnClickListener(new TextKeyboardListener(this));
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The soft keyboard is forced open before the dialog is shown, so typing can start right
        // away.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        textDialog.show();
    }
}
