/*
 * Builds a portrait picture: a background image picked from ten preset buttons or the gallery, a
 * CropOverlayView on top that takes stickers as drawables, and text styled in a full-screen
 * dialog. onCreate must run first, because it creates cropView, backgroundScroll and the
 * interstitial that the dialogs and callbacks use. The sticker, font and color grids report
 * choices back through the ColorSelectionListener methods, which change editText or cropView.
 * State shared with other screens passes through static AppConfig fields such as croppedBitmap,
 * fileName and the screen size. Each ad view is paused, resumed and destroyed along with the
 * activity lifecycle.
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

/**
 * Passes itself as the listener to the grid adapters and click listeners it creates, so picks in
 * the sticker, font and color grids come back to onStickerPicked, onItemPicked, onTextColorPicked
 * and onBackgroundColorPicked.
 */
public class Act_Sticker_Crop_Image_Portrait extends Activity implements
        ColorSelectionListener {

    private AdView bannerAd;
    TextColorSwatchAdapter textColorAdapter;
    private InterstitialAd interstitialAd;
    /**
     * One field for each ad kind. Reopening a dialog destroys the previous ad held in the field
     * before reassigning it, and the lifecycle methods pause, resume and destroy whatever the
     * fields hold at that moment.
     */
    private NativeExpressAdView stickerNativeAd, savedNativeAd;
    private RelativeLayout photoSorterView;
    private ImageButton backgroundButton1, backgroundButton2, backgroundButton3,
            backgroundButton4, backgroundButton5, backgroundButton6,
            backgroundButton7, backgroundButton8, backgroundButton9, backgroundButton10;
    // controls
    com.library.photosorter.view.CropOverlayView cropView;
    /**
     * The container captured when the picture is exported. captureLayout finds the same view again
     * by id rather than using this field.
     */
    RelativeLayout layoutForSave;
    // images
    ImageView backgroundImage;
    // panels in bottom
    private RelativeLayout cropButtonLayout, backButtonLayout,
            textButtonLayout, stickerButtonLayout, deleteButtonLayout,
            savedButtonLayout;
    // "Edit Background Image" panel
    HorizontalScrollView backgroundScroll;
    private ImageButton galleryButton;
    // "Edit Text" dialog
    Dialog textDialog, savedDialog;
    com.activity.save.image.LoadingDialog loadingDialog;
    ImageView textKeyboardIcon,textFontIcon, textColorIcon, textBgColorIcon, textAlignIcon, textDoneIcon;
    Class_Edit_Text editText;
    GridView textStyleGrid, textColorGrid, textBgGrid;
    TextStyleAdapter fontAdapter;
    TextBackgroundSwatchAdapter textBackgroundAdapter;
    LinearLayout opacityLayout;
    private com.activity.save.image.SavedImageAdapter savedImagesAdapter;
    private SeekBar opacitySeekBar;
    // "Edit Sticker" dialog
	private Dialog stickerDialog;
    private GridView savedGrid, stickerGrid;
    private StickerImageAdapter stickerAdapter;
    private SimpleDateFormat dateFormat;
    private TextView titleText;
    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    ArrayList savedImages;
    /**
     * Only alignMode is initialised. textBackgroundColor starts at the int default 0, which equals
     * Color.TRANSPARENT, so the text has no background until a color is picked.
     */
    int textBackgroundColor,alignMode = 1;
    /**
     * Asset paths for the text fonts. Asset lookups match names exactly, so the upper-case .TTF
     * extensions on some entries must stay as they are.
     */
    String fontPaths[] = {"fonts/text_type_face_1.ttf",
			"fonts/text_type_face_2.ttf", "fonts/text_type_face_3.TTF",
			"fonts/text_type_face_4.ttf", "fonts/text_type_face_5.ttf",
			"fonts/text_type_face_6.ttf", "fonts/text_type_face_7.ttf",
			"fonts/text_type_face_8.ttf", "fonts/text_type_face_9.TTF",
			"fonts/text_type_face_10.ttf", "fonts/text_type_face_11.ttf",
			"fonts/text_type_face_12.ttf", "fonts/text_type_face_13.ttf",
			"fonts/text_type_face_14.TTF", "fonts/text_type_face_15.ttf", };

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view never measured (height 0 or less) is
     * measured at its wanted size and laid out at the origin first, since createBitmap needs a
     * positive width and height.
     */
    public static Bitmap captureView(View v) {
        Bitmap b;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return b;
    }

    /**
     * Needs any view attached to the window whose keyboard should close; its window token tells
     * the input method which window to hide input for.
     */
    public void hideKeyboard(View view) {
		InputMethodManager inputMethodManager = (InputMethodManager) this
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

    void saveBitmapAsync(Bitmap bitmap) {
		new SaveBitmapTask(this, this, bitmap).execute();
	}

    /**
     * The layout must already be laid out. Bitmap.createBitmap throws IllegalArgumentException for
     * a width or height of 0, which is what an unmeasured view reports.
     */
    final Bitmap captureLayout() {
		RelativeLayout imgcontlayout = (RelativeLayout) findViewById(R.id.layoutForSave);
		Bitmap returnedBitmap = Bitmap.createBitmap(imgcontlayout.getWidth(),
				imgcontlayout.getHeight(), Bitmap.Config.ARGB_8888);
		imgcontlayout.draw(new Canvas(returnedBitmap));
		return returnedBitmap;
	}

    /**
     * If no ad is ready to show, a new load is started instead, so a later call can show it.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Asks for a new ad only while none is loaded. interstitialAd is created in onCreate, so this
     * can't be called before that.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Builds a new full-screen dialog on every call, replacing the earlier one in stickerDialog,
     * which onStickerPicked later dismisses.
     */
    protected void showStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.class_paste_image_sticker_portrait);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

        // The ad of an earlier sticker dialog is released before its field is reused.
        if (stickerNativeAd != null) {
            stickerNativeAd.destroy();
        }
        // With no network the ad view is collapsed to height 0 rather than hidden. Any exception
        // from the ad setup is swallowed, so the sticker grid still opens.
        try {
            if (com.activity.save.image.AppConfig.isNetworkAvailable(getApplicationContext())) {
                stickerNativeAd = (NativeExpressAdView) stickerDialog.findViewById(R.id.native_ads123);
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                stickerNativeAd.loadAd(adRequest);
            } else {
                stickerNativeAd = (NativeExpressAdView) stickerDialog.findViewById(R.id.native_ads123);
                stickerNativeAd.getLayoutParams().height = 0;
            }
        }catch(Exception e){

        }

		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gvSticker);
		// The adapter gets this activity as its listener, so a tap on a sticker ends in
		// onStickerPicked.
		stickerAdapter = new StickerImageAdapter(this, R.layout.class_sticker,
                unique.carphotoframe.carphotoeditor.StickerResources.stickerIds, this);
		stickerGrid.setAdapter(stickerAdapter);

		stickerDialog.show();
	}

    @Override
    public void onTextColorPicked(int color) {
		// this marker color opens the custom color picker
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(Act_Sticker_Crop_Image_Portrait.this, Color.RED, true,
					new TextColorPickListener(this)).show();
		} else
			editText.setTextColor(color);
	}

    @Override
    public void onItemPicked(Object itemId) {
		// itemId is expected to be an asset path such as "fonts/text_type_face_3.TTF".
		// Typeface.createFromAsset throws a RuntimeException when the asset can't be found, and
		// nothing here catches it.
		Typeface font = Typeface
				.createFromAsset(getAssets(), itemId.toString());
		editText.setTypeface(font);
	}

    /**
     * Writes the bitmap as PNG under DCIM/<app name>/saved/ using the name already set in
     * AppConfig.fileName, replacing an earlier file of that name. Returns false on any
     * IOException, a file that can't be opened included.
     */
    public boolean saveImageToGallery(String albumName, int quality, Bitmap bitmap) {
		String root = Environment.getExternalStorageDirectory().toString();
		File myDir = new File(root + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name )+ "/" + "saved" + "/");
		try {
			if (!myDir.exists()) {
				myDir.mkdirs();
			}
			// The whole PNG is encoded into memory first and then written in a single write. The
			// quality argument has no effect on the PNG encoding here, since 100 is passed to
			// compress.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();

			Intent mediaScanIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File f = new File(myDir, com.activity.save.image.AppConfig.fileName + ".png");
			Uri contentUri = Uri.fromFile(f);
			mediaScanIntent.setData(contentUri);
			// createNewFile just returns false when the file already exists, so saving twice under
			// one name still proceeds.
			f.createNewFile();
			// Not opened in append mode, so an existing file with the same name is replaced.
			FileOutputStream fo = new FileOutputStream(f);
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
				fo.write(bytes.toByteArray());
			} finally {
				fo.close();
			}
			// The scan broadcast is sent once the file is written, so the scanner sees the image.
			sendBroadcast(mediaScanIntent);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

    /**
     * Lists the PNG files in DCIM/<app name>/, not the saved/ subfolder, sorted by
     * FileDateComparator, each labelled with its modification time, e.g. "Mar 05 04:30 PM".
     */
    @SuppressLint("SimpleDateFormat")
    protected void showSavedDialog() {
		savedDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		savedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		savedDialog.setContentView(R.layout.act_saved1);
        // The ad of an earlier saved dialog is released before its field is reused.
        if (savedNativeAd != null) {
            savedNativeAd.destroy();
        }

        try {
            if (com.activity.save.image.AppConfig.isNetworkAvailable(getApplicationContext())) {
                savedNativeAd = (NativeExpressAdView) savedDialog.findViewById(R.id.nativeAdsView);
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                savedNativeAd.loadAd(adRequest);
            } else {
                savedNativeAd = (NativeExpressAdView) savedDialog.findViewById(R.id.nativeAdsView);
                savedNativeAd.getLayoutParams().height = 0;
            }
        }
        catch(Exception e){

        }
		// The list is rebuilt on every opening, so files added or removed since the last opening
		// are picked up.
		savedImages = new ArrayList();
		dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
		titleText = (TextView) savedDialog.findViewById(R.id.txtNames123);
		// The title text is set in code and overrides whatever the layout holds.
		titleText.setText("Croped Images");

		File folder = new File(Environment.getExternalStorageDirectory()
				.toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/");
		if (folder.exists()) {

			// listFiles returns null if the folder cannot be read; the list then stays empty.
			File[] imageFiles = folder.listFiles(new PngFileFilter(this));
			if (imageFiles == null) {
				imageFiles = new File[0];
			}
			// Runs after the null guard above, because Arrays.sort on a null array would throw
			// NullPointerException.
			Arrays.sort(imageFiles, new FileDateComparator(this));

			for (int i = 0; i < imageFiles.length; i++) {

				// Each item pairs the formatted time label with the absolute path, which the
				// adapter and the click listener can use to load the file.
				savedImages.add(new com.activity.save.image.SavedImageItem(dateFormat.format(new Date(
						imageFiles[i].lastModified())), imageFiles[i]
						.getAbsolutePath()));

			}
		}
		savedGrid = (GridView) savedDialog.findViewById(R.id.gvDisplayCropImage);
		TextView txtEmpty = (TextView) savedDialog
				.findViewById(R.id.txtDisplayCropImage);

		// With no files the grid is hidden and the empty-state text shown, and no adapter is
		// created. In that case savedImagesAdapter keeps whatever value it had before, which
		// onDestroy may still release.
		if (savedImages.size() > 0) {
			txtEmpty.setVisibility(View.GONE);
			savedImagesAdapter = new com.activity.save.image.SavedImageAdapter(this, R.layout.class_grid_view,
					savedImages);
			savedGrid.setAdapter(savedImagesAdapter);
			savedGrid.setOnItemClickListener(new ImageFileSelectListener(this));

			savedImagesAdapter.updateItems(savedImages);
		} else {
			savedGrid.setVisibility(View.GONE);
			txtEmpty.setVisibility(View.VISIBLE);
		}

		savedDialog.show();
	}

    @Override
    public void onBackgroundColorPicked(int color) {
		// Reset first: the seekbar's listener repaints the background from textBackgroundColor.
		opacitySeekBar.setProgress(255);
		// Three cases: the picker color opens the custom picker, the marker color clears the
		// background to transparent, and any other color is stored and applied directly. The
		// stored copy in textBackgroundColor is the value the opacity seekbar works from.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(Act_Sticker_Crop_Image_Portrait.this,
					Color.RED, true, new BackgroundColorPickListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			textBackgroundColor = Color.TRANSPARENT;
			editText.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackgroundColor = color;
			editText.setBackgroundColor(color);
		}
	}

    /**
     * Shows or hides the preset background strip on each call.
     */
    protected void toggleBackgroundPanel() {
		if (backgroundScroll.getVisibility() == View.VISIBLE)
			backgroundScroll.setVisibility(View.GONE);
		else
			backgroundScroll.setVisibility(View.VISIBLE);

		// The buttons are looked up and given new listeners on every toggle. setOnClickListener
		// replaces the previous listener, so each button keeps just one.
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

		// The gallery button starts the pick whose result comes back in onActivityResult.
		galleryButton.setOnClickListener(new PickImageClickListener(this));
		backgroundButton1.setOnClickListener(new StickerPortrait1ClickListener(this));
		backgroundButton2.setOnClickListener(new StickerPortrait2ClickListener(this));
		backgroundButton3.setOnClickListener(new StickerPortrait3ClickListener(this));
		backgroundButton4.setOnClickListener(new StickerPortrait4ClickListener(this));
		backgroundButton5.setOnClickListener(new StickerPortrait5ClickListener(this));
		backgroundButton6.setOnClickListener(new StickerPortrait6ClickListener(this));
		backgroundButton7.setOnClickListener(new StickerPortrait7ClickListener(this));
		backgroundButton8.setOnClickListener(new StickerPortrait8ClickListener(this));
		backgroundButton9.setOnClickListener(new StickerPortrait9ClickListener(this));
		backgroundButton10.setOnClickListener(new StickerPortrait10ClickListener(this));

	}

    @Override
    public void onStickerPicked(int stickerId) {
        // Decodes the sticker resource at its full size into a drawable for the overlay.
        BitmapDrawable ob = new BitmapDrawable(getResources(),
                BitmapFactory.decodeResource(getResources(), stickerId));
        // The sticker is placed at the centre of the screen size stored in AppConfig. For example,
        // 1080 x 1920 gives a position of (540, 960).
        cropView.addDrawable(getApplicationContext(), ob,
                com.activity.save.image.AppConfig.screenWidth / 2, com.activity.save.image.AppConfig.screenHeight / 2);
        // Called from the adapter built in showStickerDialog, so stickerDialog is already set. It
        // is dismissed only while showing, so a second pick doesn't dismiss it again.
        if (stickerDialog.isShowing())
            stickerDialog.dismiss();
    }

    /**
     * Builds a new text dialog each time and rebinds every text-related field to its views. Later
     * callbacks such as onItemPicked and onBackgroundColorPicked act on the editText of the latest
     * dialog.
     */
    protected void showTextDialog() {
		textDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		textDialog.setContentView(R.layout.class_paste_image_font_portrait);

		RelativeLayout txtLayout = (RelativeLayout) textDialog
				.findViewById(R.id.textRelative);
		// The text area takes half the stored screen height. For example, a height of 1920 gives
		// 960.
		txtLayout.getLayoutParams().height = com.activity.save.image.AppConfig.screenHeight / 2;

		textKeyboardIcon = (ImageView) textDialog.findViewById(R.id.textDialogKeyboard);
		textFontIcon = (ImageView) textDialog.findViewById(R.id.textDialogFont);
		textColorIcon = (ImageView) textDialog.findViewById(R.id.textDialogColor);
		textBgColorIcon = (ImageView) textDialog
				.findViewById(R.id.textDialogColorBG);
		textAlignIcon = (ImageView) textDialog.findViewById(R.id.textDialogAlign);
		textDoneIcon = (ImageView) textDialog.findViewById(R.id.textDialogDone);

		editText = (Class_Edit_Text) textDialog.findViewById(R.id.myEditText);
		textStyleGrid = (GridView) textDialog.findViewById(R.id.gvText1);
		textColorGrid = (GridView) textDialog.findViewById(R.id.gvText2);
		textBgGrid = (GridView) textDialog.findViewById(R.id.gvText3);
		opacityLayout = (LinearLayout) textDialog
                .findViewById(R.id.linearText3);
		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekBarText);

		editText.setGravity(Gravity.CENTER);

        // The seekbar listener is attached before the color callbacks can run.
        // onBackgroundColorPicked calls setProgress on it, which goes through this listener.
        opacitySeekBar.setOnSeekBarChangeListener(new TransparencySeekBarListener(this));

		textDoneIcon.setOnClickListener(new TextApplyClickListener(this));
		textBgColorIcon.setOnClickListener(new StickerPortraitTextBackgroundTabListener(this));
		textAlignIcon.setOnClickListener(new TextAlignClickListener(this));
		textColorIcon.setOnClickListener(new StickerPortraitTextColorTabListener(this));
		textFontIcon.setOnClickListener(new TextGridTabClickListener(this));
		textKeyboardIcon.setOnClickListener(new KeyboardToggleClickListener(this));

		// Forces the soft keyboard up before the dialog appears, so the text can be typed straight
		// away.
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		textDialog.show();

	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // Request 108 is the gallery pick. The bitmap is read from AppConfig.croppedBitmap, not
        // from the intent; the intent only has to be non-null.
        if (requestCode == 108 && imageReturnedIntent != null) {
            try {
                // Closes the preset strip once a picked image replaces the background.
                backgroundScroll.setVisibility(View.GONE);
                backgroundImage.setImageBitmap(com.activity.save.image.AppConfig.croppedBitmap);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android throws an
        // AndroidRuntimeException if a window feature is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_sticker_image_portrait);

        // The editor is kept in a field so other code can add values and commit them later.
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // The interstitial is created and its first load started here, which is what
        // loadInterstitial and showInterstitial rely on.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_int));
        interstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitial();
        try {
            TextView headerText = (TextView) findViewById(R.id.headerTextView);
            // Online, the banner replaces the header text. Offline, the header text is shown and
            // the banner is collapsed to height 0. Ad errors are swallowed so the screen still
            // builds.
            if (com.activity.save.image.AppConfig.isNetworkAvailable(getApplicationContext())) {

                bannerAd = (AdView) findViewById(R.id.bannerAds);
                headerText.setVisibility(View.GONE);
                bannerAd.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).tagForChildDirectedTreatment(true).build();
                bannerAd.loadAd(adRequest);
            } else {
                bannerAd = (AdView) findViewById(R.id.bannerAds);
                headerText.setVisibility(View.VISIBLE);
                bannerAd.setVisibility(View.GONE);
                bannerAd.getLayoutParams().height = 0;

            }
        } catch (Exception e) {

        }


        layoutForSave = (RelativeLayout) findViewById(R.id.layoutForSave);
        photoSorterView = (RelativeLayout) findViewById(R.id.relPhotoSorterView);
        backgroundImage = (ImageView) findViewById(R.id.imgBackGround);
        // The first preset background is shown until the user picks another.
        backgroundImage.setImageResource(R.drawable.sticker_edit_portrait_1);

        cropView = new com.library.photosorter.view.CropOverlayView(this, null);

        // The overlay is created in code and becomes photoSorterView's only child. Anything the
        // layout put there is removed first.
        photoSorterView.removeAllViews();
        photoSorterView.addView(cropView);

        cropButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnCrop);
        backButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnBack);
        textButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnText);
        stickerButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnSticker);
        deleteButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnDelete);
        savedButtonLayout = (RelativeLayout) findViewById(R.id.relativeBtnSaved);

        backgroundScroll = (HorizontalScrollView) findViewById(R.id.hscBackground);
        // The background strip starts hidden and is opened through the back button's listener.
        backgroundScroll.setVisibility(View.GONE);

        cropButtonLayout.setOnClickListener(new HidePanelSavedDialogClickListener(this));
        backButtonLayout.setOnClickListener(new StickerPortraitBackgroundPanelListener(this));
        textButtonLayout.setOnClickListener(new HidePanelAndShowTextClickListener(this));
        stickerButtonLayout.setOnClickListener(new HidePanelAndShowStickersClickListener(this));
        deleteButtonLayout.setOnClickListener(new HidePanelAndDeleteClickListener(this));
        savedButtonLayout.setOnClickListener(new ExportClickListener(this));
    }

    @Override
    protected void onDestroy() {
		// clean up memory usage by destroying adapter
		if (savedImagesAdapter != null)
			savedImagesAdapter.release();
		if (bannerAd != null)
			bannerAd.destroy();
        if (savedNativeAd != null)
            savedNativeAd.destroy();
        if (stickerNativeAd != null)
            stickerNativeAd.destroy();

		super.onDestroy();
	}

    @Override
    public void onPause() {
        // Ads are paused before super.onPause and resumed after super.onResume, so they run only
        // while the activity is in the foreground.
        if (bannerAd != null)
            bannerAd.pause();
        if (savedNativeAd != null)
            savedNativeAd.pause();
        if (stickerNativeAd != null)
            stickerNativeAd.pause();

		super.onPause();
	}

    @Override
    public void onResume() {
		super.onResume();
        if (bannerAd != null)
            bannerAd.resume();
        if (savedNativeAd != null)
            savedNativeAd.resume();
        if (stickerNativeAd != null)
            stickerNativeAd.resume();
	}
}
