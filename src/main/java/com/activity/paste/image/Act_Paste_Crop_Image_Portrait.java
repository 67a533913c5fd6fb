/*
 * Portrait editing screen where the user places stickers on a CropOverlayView, picks a background
 * image or colour, styles a text caption, and saves or browses PNG images. Buttons and grids hand
 * their clicks to small listener classes, each built with this activity. Those listeners call back
 * into the methods here, and the dialogs call them through the ColorSelectionListener callbacks.
 * State is shared through package-private fields such as editText, opacitySeekBar,
 * backgroundColor, backgroundImage and backgroundScroll. onCreate must run first because it
 * creates the interstitial ad, the overlay view and the button wiring that every later call
 * depends on. The banner ad and the two dialog ads follow the activity lifecycle through onPause,
 * onResume and onDestroy.
 */
package com.activity.paste.image;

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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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
import android.widget.TextView;

import com.activity.save.image.AppConfig;
import com.activity.save.image.LoadingDialog;
import com.activity.save.image.SavedImageAdapter;
import com.activity.save.image.SavedImageItem;
import com.library.photosorter.view.CropOverlayView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import unique.carphotoframe.carphotoeditor.R;
import yuku.ambilwarna.AmbilWarnaDialog;

public class Act_Paste_Crop_Image_Portrait extends Activity implements
        ColorSelectionListener {

    /**
     * Horizontal panel of background choices. It is hidden in onCreate, flipped by
     * toggleBackgroundPanel and hidden again after a gallery result.
     */
    HorizontalScrollView backgroundScroll;
    /**
     * Replaced by a new dialog each time showTextEditDialog runs.
     */
    Dialog textDialog;
    ImageView keyboardIcon, fontIcon, colorIcon, colorBgIcon, alignIcon,
            doneIcon;

    TextBackgroundSwatchAdapter textBackgroundAdapter;
    GridView colorGrid, textBackgroundGrid;
    TextColorSwatchAdapter textColorAdapter;
    private SimpleDateFormat dateFormat;
    private Dialog stickerDialog;
    Dialog savedImagesDialog;
    private ImageButton backgroundButton1, backgroundButton2, backgroundButton3,
            backgroundButton4, backgroundButton5, backgroundButton6,
            backgroundButton7, backgroundButton8, backgroundButton9,
            backgroundButton10, galleryButton;
    private NativeExpressAdView savedNativeAd, stickerNativeAd;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    private SeekBar opacitySeekBar;
    private RelativeLayout cropButtonLayout, backButtonLayout,
            textButtonLayout, stickerButtonLayout, deleteButtonLayout,
            savedButtonLayout, photoSorterLayout;
    private TextView titleText;
    private SavedImageAdapter savedImagesAdapter;
    private StickerImageAdapter stickerAdapter;
    private GridView savedImagesGrid, stickerGrid;
    RelativeLayout saveLayout;
    CropOverlayView cropView;
    int alignMode = 1;
    /**
     * Raw list of SavedImageItem entries. showSavedImagesDialog rebuilds it from disk on each
     * call.
     */
    ArrayList savedImageList;
    /**
     * Holds the current text background colour: Color.TRANSPARENT after a clear, or the last
     * swatch colour applied directly.
     */
    int backgroundColor;
    ImageView backgroundImage;
    /**
     * Editor for the "myshare" preferences. It is created in onCreate.
     */
    SharedPreferences.Editor prefsEditor;
    private SharedPreferences prefs;
    Class_Edit_Text editText;
    GridView fontGrid;
    LoadingDialog loadingDialog;
    LinearLayout opacityLayout;
    TextStyleAdapter fontAdapter;
    /**
     * Style of text which user can select
     */
    String fontPaths[] = {"fonts/text_type_face_1.ttf",

            "fonts/text_type_face_2.ttf", "fonts/text_type_face_3.TTF",

            "fonts/text_type_face_4.ttf", "fonts/text_type_face_5.ttf",

            "fonts/text_type_face_6.ttf", "fonts/text_type_face_7.ttf",

            "fonts/text_type_face_8.ttf", "fonts/text_type_face_9.TTF",

            "fonts/text_type_face_10.ttf", "fonts/text_type_face_11.ttf",

            "fonts/text_type_face_12.ttf", "fonts/text_type_face_13.ttf",

            "fonts/text_type_face_14.TTF", "fonts/text_type_face_15.ttf"};

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view that has not been measured yet (measured
     * height 0 or less) is first measured with UNSPECIFIED specs, so it takes its natural size,
     * and is then laid out at 0,0. A view that has been measured is drawn at its current size and
     * keeps its current bounds. If the width or height comes out as 0, Bitmap.createBitmap throws.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = null;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(),
                    view.getMeasuredHeight());
            view.draw(c);
            return bitmap;
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(c);
        }
        return bitmap;

    }

    /**
     * The view must be attached to a window, because its window token tells the input method
     * manager which window's keyboard to hide.
     */
    public static void hideKeyboard(Context ctx, View v) {
        InputMethodManager inputManager = (InputMethodManager) ctx
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Only starts SaveImageTask. The bitmap is handed over as it is, and any saving happens inside
     * that task.
     */
    void saveBitmapInBackground(Bitmap saveimage) {
        new SaveImageTask(this, this, saveimage).execute();
    }

    /**
     * Draws layoutForSave at its current laid-out size, so the result matches what is on screen.
     * Before the first layout the width and height are 0, and createBitmap would throw.
     */
    final Bitmap captureLayout() {
        RelativeLayout layoutForSave = (RelativeLayout) findViewById(R.id.layoutForSave);
        Bitmap bitmap = Bitmap.createBitmap(layoutForSave.getWidth(),
                layoutForSave.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layoutForSave.draw(canvas);
        return bitmap;
    }

    /**
     * Method used to show advertisement
     */
    final void showInterstitialAd() {
        // When no ad is ready, a load is started instead, so nothing is shown on this call and a
        // later call can show the loaded ad.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Method used to reload advertisement
     */
    final void loadInterstitialAd() {
        // interstitialAd must already exist; onCreate creates it before the first call. A request
        // is skipped while an ad is loaded, so repeated calls do not replace a ready ad.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onTextColorPicked(int color) {
        // #123123 is a sentinel swatch here: it opens the free colour picker, starting at red,
        // instead of being applied. Every other colour becomes the text colour at once. In the
        // background handler the same sentinel clears the background instead.
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(
                    this,
                    Color.RED, true,
                    new TextColorPickerCallback(this));
            colorPicker.show();
        } else {
            editText.setTextColor(color);
        }

    }

    @Override
    public void onBackgroundColorPicked(int color) {
        // One swatch color opens the free picker, another clears the background, and any
        // other color is applied directly. The chosen color is kept in backgroundColor so other
        // handlers can read it.
        // Sets the seek bar to its full value of 255 before every background change, including a
        // change that only opens the picker, so its listener cannot repaint the new background.
        opacitySeekBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(
                    this,
                    Color.RED, true,
                    new BackgroundColorPickerCallback(this));
            colorPicker.show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = Color.TRANSPARENT;
            editText.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = color;
            editText.setBackgroundColor(color);
        }

    }

    /**
     * Loads the font named by style.toString() from the assets, for example
     * "fonts/text_type_face_1.ttf" from fontPaths. The typeface is re-read from the assets on
     * every pick, and a path that is not an asset makes createFromAsset fail.
     */
    @Override
    public void onItemPicked(Object style) {
        Typeface myTypeFace = Typeface.createFromAsset(this.getAssets(),
                style.toString());
        editText.setTypeface(myTypeFace);

    }

    /**
     * Writes the image as a PNG named after AppConfig.fileName into the "saved" folder under DCIM
     * and the app name, replacing any earlier file of that name. It returns false when an
     * IOException occurs, a file that can't be opened included.
     */
    public boolean saveBitmapToFile(String name, int quality,
                                    Bitmap image) {
        boolean fileStatus = true;
        // Builds the folder as external storage root + /DCIM/ + the app_name string + /saved/.
        String path = Environment.getExternalStorageDirectory().toString()
                + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/"
                + "saved" + "/";

        try {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();

            }
            // The whole PNG is first compressed into memory and then written in a single call.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Intent intent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The file name is the text form of AppConfig.fileName plus ".png". For example, a
            // value of 42 gives "42.png".
            File f = new File(path, String.valueOf(AppConfig.fileName) + ".png");
            intent.setData(Uri.fromFile(f));
            // createNewFile does nothing if the file already exists. The FileOutputStream opened
            // next truncates it, which is how an earlier image of the same name gets replaced.
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                image.compress(Bitmap.CompressFormat.PNG, 100, bytes);

                byte[] b = bytes.toByteArray();
                fo.write(b);
            } finally {
                fo.close();
            }
            // Tells the media scanner about the written file so that gallery apps pick up the
            // image.
            sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            // FileNotFoundException must be caught before IOException because it is a subclass.
            // Both paths only log the error and report false.
            e.printStackTrace();
            fileStatus = false;
        } catch (IOException e) {
            e.printStackTrace();
            fileStatus = false;
        }

        return fileStatus;
    }

    /**
     * Builds a fresh full-screen dialog on each call. It lists the PNG images with their times and
     * opens a tapped image through PortraitSavedImageItemClickListener.
     */
    @SuppressLint("SimpleDateFormat")
    protected void showSavedImagesDialog() {
        File file;
        File[] fileArray;
        savedImagesDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        savedImagesDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        savedImagesDialog.setContentView(R.layout.act_saved1);
        // The ad of an earlier saved-images dialog is released before its field is reused.
        if (savedNativeAd != null) {
            savedNativeAd.destroy();
        }
        try {
            // With a network, the native ad is loaded. Without one, its layout height is set to 0
            // so it takes no space.
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                savedNativeAd = (NativeExpressAdView) savedImagesDialog
                        .findViewById(R.id.nativeAdsView);
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                savedNativeAd.loadAd(adRequest);
            } else {
                savedNativeAd = (NativeExpressAdView) savedImagesDialog
                        .findViewById(R.id.nativeAdsView);
                LayoutParams layoutParam;
                layoutParam = (LayoutParams) savedNativeAd
                        .getLayoutParams();
                layoutParam.height = 0;
            }
        } catch (Exception e) {
        }
        savedImageList = new ArrayList();
        // Pattern: abbreviated month, day, 12-hour time and AM/PM marker.
        dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
        titleText = (TextView) savedImagesDialog.findViewById(R.id.txtNames123);
        titleText.setText("Croped Images");
        // listFiles is not recursive, so only files accepted by PngFileFilter that sit directly in
        // DCIM/<app name>/ are listed.
        file = new File(Environment.getExternalStorageDirectory().toString()
                + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name)
                + "/");
        if (file.exists()) {
            fileArray = file.listFiles(new PngFileFilter(this));
            // listFiles returns null when the folder cannot be read
            if (fileArray != null) {
                // The files are ordered by FileDateComparator, and this order is the order of the
                // grid.
                Arrays.sort(fileArray, new FileDateComparator(this));
                for (int index = 0; index < fileArray.length; index++) {
                    // The file's last-modified time is the time shown under each image.
                    long timeInMilliSeconds = fileArray[index].lastModified();
                    SavedImageItem item = new SavedImageItem(
                            dateFormat.format(new Date(timeInMilliSeconds)),
                            fileArray[index].getAbsolutePath());
                    savedImageList.add(item);
                }
            }
        }
        savedImagesGrid = (GridView) savedImagesDialog
                .findViewById(R.id.gvDisplayCropImage);
        TextView textView = (TextView) savedImagesDialog
                .findViewById(R.id.txtDisplayCropImage);
        // An empty or unreadable folder leaves the list empty. The grid is then hidden and the
        // placeholder text is shown.
        if (savedImageList.size() > 0) {
            textView.setVisibility(View.GONE);

            savedImagesAdapter = new SavedImageAdapter(
                    this,
                    R.layout.class_grid_view,
                    savedImageList);
            savedImagesGrid.setAdapter(savedImagesAdapter);
            savedImagesGrid.setOnItemClickListener(new PortraitSavedImageItemClickListener(this));

            savedImagesAdapter
                    .updateItems(savedImageList);
        } else {
            savedImagesGrid.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
        savedImagesDialog.show();
    }

    /**
     * Creates a new full-screen sticker picker on each call. It can be dismissed with back or by
     * touching outside it, and it must exist before onStickerPicked runs.
     */
    protected void showStickerDialog() {
        stickerDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog
                .setContentView(R.layout.class_paste_image_sticker_portrait);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        // The ad of an earlier sticker dialog is released before its field is reused.
        if (stickerNativeAd != null) {
            stickerNativeAd.destroy();
        }
        try {
            // As in the saved-images dialog, the ad loads only when online. Offline, its height is
            // collapsed to 0, and any failure in this block is swallowed so the dialog still
            // opens.
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                stickerNativeAd = (NativeExpressAdView) stickerDialog
                        .findViewById(R.id.native_ads123);
                AdRequest adRequests = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                stickerNativeAd.loadAd(adRequests);
            } else {
                stickerNativeAd = (NativeExpressAdView) stickerDialog
                        .findViewById(R.id.native_ads123);
                LayoutParams layoutParams;
                layoutParams = (LayoutParams) stickerNativeAd.getLayoutParams();
                layoutParams.height = 0;
            }
        } catch (Exception e) {
        }
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gvSticker);
        // The adapter gets this activity as its context and again as its callback, so a tapped
        // sticker comes back through onStickerPicked.
        stickerAdapter = new StickerImageAdapter(this,
                R.layout.class_sticker,
                unique.carphotoframe.carphotoeditor.StickerResources.stickerIds, this);
        stickerGrid.setAdapter(stickerAdapter);
        stickerDialog.show();

    }

    /**
     * Flips the background panel's visibility.
     */
    protected void toggleBackgroundPanel() {
        if (backgroundScroll.getVisibility() == View.VISIBLE) {
            backgroundScroll.setVisibility(View.GONE);
        } else {
            backgroundScroll.setVisibility(View.VISIBLE);
        }

        // The ten background buttons and the gallery button are looked up again, and all eleven
        // get new listeners on every toggle, whether the panel opens or closes. Each new listener
        // replaces the previous one, because a view keeps only one click listener.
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

        galleryButton.setOnClickListener(new GalleryClickListener(this));

        backgroundButton1.setOnClickListener(new PortraitBackground1Listener(this));
        backgroundButton2.setOnClickListener(new PortraitBackground2Listener(this));
        backgroundButton3.setOnClickListener(new PortraitBackground3Listener(this));
        backgroundButton4.setOnClickListener(new PortraitBackground4Listener(this));
        backgroundButton5.setOnClickListener(new PortraitBackground5Listener(this));
        backgroundButton6.setOnClickListener(new PortraitBackground6Listener(this));
        backgroundButton7.setOnClickListener(new PortraitBackground7Listener(this));
        backgroundButton8.setOnClickListener(new PortraitBackground8Listener(this));
        backgroundButton9.setOnClickListener(new PortraitBackground9Listener(this));
        backgroundButton10.setOnClickListener(new PortraitBackground10Listener(this));

    }

    /**
     * Decodes the sticker resource and adds it to the overlay at the screen centre. For a
     * 1080x1920 screen that is (540, 960).
     */
    @Override
    public void onStickerPicked(int resId) {
        BitmapDrawable drawable = new BitmapDrawable(getResources(),
                BitmapFactory.decodeResource(getResources(), resId));

        cropView.addDrawable(getApplicationContext(), drawable, AppConfig.screenWidth / 2,
                AppConfig.screenHeight / 2);
        // Relies on showStickerDialog having set stickerDialog. The dialog is closed only if it is
        // still showing.
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    /**
     * Builds a new text-editing dialog on each call, so editText, opacitySeekBar and the grids refer
     * to the most recently opened dialog.
     */
    protected void showTextEditDialog() {
        textDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textDialog.setContentView(R.layout.class_paste_image_font_portrait);
        RelativeLayout relCaption = (RelativeLayout) textDialog
                .findViewById(R.id.textRelative);
        // The caption area takes half the screen height. For example, 1920 gives 960 pixels.
        relCaption.getLayoutParams().height = AppConfig.screenHeight / 2;
        keyboardIcon = (ImageView) textDialog
                .findViewById(R.id.textDialogKeyboard);
        fontIcon = (ImageView) textDialog.findViewById(R.id.textDialogFont);
        colorIcon = (ImageView) textDialog.findViewById(R.id.textDialogColor);
        colorBgIcon = (ImageView) textDialog
                .findViewById(R.id.textDialogColorBG);
        alignIcon = (ImageView) textDialog.findViewById(R.id.textDialogAlign);
        doneIcon = (ImageView) textDialog.findViewById(R.id.textDialogDone);
        // Each later handler that styles the caption, such as onTextColorPicked,
        // onBackgroundColorPicked and onItemPicked, writes to this view from the newest dialog.
        editText = (Class_Edit_Text) textDialog.findViewById(R.id.myEditText);

        fontGrid = (GridView) textDialog.findViewById(R.id.gvText1);
        colorGrid = (GridView) textDialog.findViewById(R.id.gvText2);
        textBackgroundGrid = (GridView) textDialog.findViewById(R.id.gvText3);
        opacityLayout = (LinearLayout) textDialog
                .findViewById(R.id.linearText3);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekBarText);

        // The caption starts centred.
        editText.setGravity(Gravity.CENTER);

        // The opacity listener works together with onBackgroundColorPicked, which resets this seek
        // bar to 255 before each background change.
        opacitySeekBar.setOnSeekBarChangeListener(new TextOpacitySeekListener(this));
        doneIcon.setOnClickListener(new PortraitTextDoneListener(this));
        colorBgIcon.setOnClickListener(new PortraitTextBackgroundTabListener(this));
        alignIcon.setOnClickListener(new PortraitAlignListener(this));
        colorIcon.setOnClickListener(new PortraitTextColorTabListener(this));
        fontIcon.setOnClickListener(new PortraitTextFontTabListener(this));
        keyboardIcon.setOnClickListener(new PortraitKeyboardListener(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY);
        // The soft keyboard is forced open just before the dialog is shown, so the caption can be
        // typed at once.
        textDialog.show();
    }

    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 108 is handled. The new background is read from
        // AppConfig.croppedBitmap rather than from the Intent, so the Intent only has to be
        // non-null.
        if (requestCode == 108) {
            if (data != null) {
                try {
                    // The panel is hidden first, and any exception while applying the bitmap is
                    // only logged.
                    backgroundScroll.setVisibility(View.GONE);
                    backgroundImage.setImageBitmap(AppConfig.croppedBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature and the fullscreen flags must be set before setContentView, or
        // requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_paste_image_portrait);

        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // The interstitial must be created here, before loadInterstitialAd, because that method
        // reads it without a null check.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_int));
        interstitialAd.setAdListener(new PortraitInterstitialAdListener(this));
        loadInterstitialAd();

        try {

            TextView textView = (TextView) findViewById(R.id.headerTextView);
            // Online, the banner replaces the header text. Offline, the header text shows, and the
            // banner is hidden and its height collapsed to 0. Any failure here is swallowed, and
            // bannerAd may then stay null, which is why the lifecycle methods check it.
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                bannerAd = (AdView) findViewById(R.id.bannerAds);
                textView.setVisibility(View.GONE);
                bannerAd.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build();
                bannerAd.loadAd(adRequest);
            } else {
                bannerAd = (AdView) findViewById(R.id.bannerAds);
                textView.setVisibility(View.VISIBLE);
                bannerAd.setVisibility(View.GONE);
                LayoutParams layoutParams;
                layoutParams = (LayoutParams) bannerAd.getLayoutParams();
                layoutParams.height = 0;
            }
        } catch (Exception e) {
        }

        saveLayout = (RelativeLayout) findViewById(R.id.layoutForSave);
        photoSorterLayout = (RelativeLayout) findViewById(R.id.relPhotoSorterView);

        backgroundImage = (ImageView) findViewById(R.id.imgBackGround);
        // Every session starts with the first portrait background image.
        backgroundImage.setImageResource(R.drawable.big_bg_portrait_1_1);

        // The overlay is created in code and replaces whatever photoSorterLayout held. All
        // stickers added later live in this one view.
        cropView = new CropOverlayView(this, null);
        photoSorterLayout.removeAllViews();
        photoSorterLayout.addView(cropView);

        cropButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnCrop);
        backButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnBack);
        textButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnText);
        stickerButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnSticker);
        deleteButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnDelete);
        savedButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnSaved);
        backgroundScroll = (HorizontalScrollView) findViewById(R.id.hscBackground);
        // The background panel starts hidden and opens through toggleBackgroundPanel.
        backgroundScroll.setVisibility(HorizontalScrollView.GONE);

        // Each toolbar button gets a listener built with this activity, and the listener calls
        // back into the methods above.
        cropButtonLayout.setOnClickListener(new CropClickListener(this));

        backButtonLayout.setOnClickListener(new BackClickListener(this));

        textButtonLayout.setOnClickListener(new TextClickListener(this));

        stickerButtonLayout.setOnClickListener(new StickerClickListener(this));

        deleteButtonLayout.setOnClickListener(new DeleteClickListener(this));

        savedButtonLayout.setOnClickListener(new SavedClickListener(this));

    }

    protected void onDestroy() {
        // Releases the saved-images adapter and destroys each ad view that was created, before the
        // activity is torn down. A field that stays null means that ad or dialog was never set up.
        if (savedImagesAdapter != null) {
            savedImagesAdapter.release();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (savedNativeAd != null) {
            savedNativeAd.destroy();
        }
        if (stickerNativeAd != null) {
            stickerNativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ads are paused before super.onPause. Each field is checked because the dialog ads
        // exist only after their dialog has been opened once.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        if (savedNativeAd != null) {
            savedNativeAd.pause();
        }
        if (stickerNativeAd != null) {
            stickerNativeAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // super.onResume runs first, then each ad view that exists is resumed, in the same order
        // they were paused.
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
        if (savedNativeAd != null) {
            savedNativeAd.resume();
        }
        if (stickerNativeAd != null) {
            stickerNativeAd.resume();
        }
    }

}
