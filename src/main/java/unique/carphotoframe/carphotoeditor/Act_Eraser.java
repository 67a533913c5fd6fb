/*
 * Runs the background eraser screen for the bitmap held in Act_Slash.selectedBitmap. onCreate
 * builds the views and posts a PostLayoutRunnable on the canvas layout, and loadImage stacks two
 * EraserView instances in that layout: a tinted preview and the editable image. Each tool button
 * in onClick sets the EraserView mode and touch state, then calls selectOption to highlight the
 * matching pair of tool views and show the matching slider panel. Undo and redo run on new threads
 * behind a progress dialog. Saving stores the final bitmap in the static resultBitmap and opens
 * Act_Feather.
 */
package unique.carphotoframe.carphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.save.image.AppConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Act_Eraser extends Activity implements View.OnClickListener {
	private ImageButton arrowButton, autoButton,
			manualButton, restoreButton, cutButton, zoomButton, colorButton;
	ImageButton undoButton, redoButton;
	RelativeLayout upButtonsLayout, button2Layout, bottom2Container;
	private RelativeLayout downLayout, button3Layout, bottom3Container;
	private TextView headerText, colorText;
	private ImageView saveImage;
	private LinearLayout eraseLayout, bottom1Layout, bottom2Layout,
			bottom3Layout;
	SharedPreferences myPrefs;
	private Animation showAnimation, hideAnimation, slideAnimation;
	private RelativeLayout canvasLayout, colorLayout, saveLayout,
			cutBottomLayout;
	private AdView adView;
	TextView manualLabel2, autoLabel2, cutLabel2, restoreLabel2, zoomLabel2,
			manualLabel, autoLabel, cutLabel, restoreLabel, zoomLabel;

	private android.app.AlertDialog.Builder alertDialogBuilder;
	/**
	 * Editable image, or null until loadImage succeeds; onClick checks it before every tool
	 * action.
	 */
	EraserView eraserView;
	// Tinted copy of the image, shown behind the eraser view while restoring
	private EraserView previewView;
	private TextView saveText;
	RelativeLayout mainLayout;
	private SharedPreferences sharedPrefs;
	private Point screenSize;
	private SharedPreferences.Editor prefsEditor;
	private SeekBar offsetSeekBar1, offsetSeekBar2, offsetSeekBar3,
			radiusSeekBar, thresholdSeekBar;
	/**
	 * Public static values are shared by every instance of this activity and can be read from
	 * other classes.
	 */
	public static String appsName = "apps";
	/**
	 * Hand-off to Act_Feather: goToFeather fills it just before starting that activity.
	 */
	public static Bitmap resultBitmap;

	/**
	 * Reads the display size with getSize and falls back to the older getWidth and getHeight calls
	 * if getSize is not available at runtime.
	 */
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display display) {
		Point screenSize = new Point();
		try {
			display.getSize(screenSize);
		} catch (NoSuchMethodError e) {
			screenSize.x = display.getWidth();
			screenSize.y = display.getHeight();
		}
		return screenSize;
	}

	/**
	 * Index i in each array is the same tool in the order manual, auto, lasso, restore, zoom;
	 * selectOption colours topOptionViews[i] and bottomOptionViews[i] together, so the entries
	 * must stay aligned.
	 */
	private View[] topOptionViews = new View[5],
			bottomOptionViews = new View[5];
	private TextView[] topLabels = new TextView[5],
			bottomLabels = new TextView[5];

	/**
	 * Looks up the layout views and registers this activity as click listener for every button,
	 * panel and text that onClick handles. One OffsetSeekListener instance serves all three offset
	 * sliders.
	 */
	private void initViews() {
		bottom2Container = (RelativeLayout) findViewById(R.id.relativeEraseBotttom2);
		headerText = (TextView) findViewById(R.id.txtHeaders);
		canvasLayout = (RelativeLayout) findViewById(R.id.relativeEraseSub);

		bottom2Layout = (LinearLayout) findViewById(R.id.linearEraseBotttom2);
		bottom1Layout = (LinearLayout) findViewById(R.id.linearEraseBotttom1);
		bottom3Layout = (LinearLayout) findViewById(R.id.linearEraseBotttom3);

		cutBottomLayout = (RelativeLayout) findViewById(R.id.relativeCut2);
		bottom3Container = (RelativeLayout) findViewById(R.id.relativeEraseBotttom3);

		undoButton = (ImageButton) findViewById(R.id.ibEraseUndo);
		redoButton = (ImageButton) findViewById(R.id.ibEraseRedo);
		arrowButton = (ImageButton) findViewById(R.id.ibEraseArrow);
		upButtonsLayout = (RelativeLayout) findViewById(R.id.rel_up_btns);
		button2Layout = (RelativeLayout) findViewById(R.id.relativeEraseButton2);
		downLayout = (RelativeLayout) findViewById(R.id.relativeDown);
		button3Layout = (RelativeLayout) findViewById(R.id.relativeEraseButton3);
		autoButton = (ImageButton) findViewById(R.id.ibAuto);
		manualButton = (ImageButton) findViewById(R.id.ibManual);
		restoreButton = (ImageButton) findViewById(R.id.ibRestore);
		cutButton = (ImageButton) findViewById(R.id.ibCut);
		zoomButton = (ImageButton) findViewById(R.id.ibZoom);
		colorLayout = (RelativeLayout) findViewById(R.id.relativeColor);
		colorButton = (ImageButton) findViewById(R.id.ibColor);
		colorText = (TextView) findViewById(R.id.txtColor);
		saveLayout = (RelativeLayout) findViewById(R.id.relativeEraseSave);
		saveImage = (ImageView) findViewById(R.id.ibEraseSave);
		saveText = (TextView) findViewById(R.id.txtEraseSave);

		button3Layout.setOnClickListener(this);
		arrowButton.setOnClickListener(this);
		downLayout.setOnClickListener(this);
		colorLayout.setOnClickListener(this);
		colorButton.setOnClickListener(this);
		colorText.setOnClickListener(this);
		undoButton.setOnClickListener(this);
		redoButton.setOnClickListener(this);
		// Undo and redo start disabled; they are only enabled elsewhere.
		undoButton.setEnabled(false);
		redoButton.setEnabled(false);
		saveLayout.setOnClickListener(this);
		saveImage.setOnClickListener(this);
		saveText.setOnClickListener(this);
		findViewById(R.id.ibBack).setOnClickListener(this);

		manualButton.setOnClickListener(this);
		autoButton.setOnClickListener(this);
		cutButton.setOnClickListener(this);
		restoreButton.setOnClickListener(this);
		zoomButton.setOnClickListener(this);

		cutBottomLayout.setOnClickListener(this);
		bottom3Container.setOnClickListener(this);

		this.topOptionViews[0] = findViewById(R.id.relativeManual2);
		this.topOptionViews[1] = findViewById(R.id.realtiveAuto);
		this.topOptionViews[2] = findViewById(R.id.relativeCut3);
		this.topOptionViews[3] = findViewById(R.id.relativeRestore3);
		this.topOptionViews[4] = findViewById(R.id.relativeZoom3);

		this.bottomOptionViews[0] = findViewById(R.id.relativeManual);
		this.bottomOptionViews[1] = findViewById(R.id.relativeAuto);
		this.bottomOptionViews[2] = findViewById(R.id.relativeCut);
		this.bottomOptionViews[3] = findViewById(R.id.relativeRestore);
		this.bottomOptionViews[4] = findViewById(R.id.relativeZoom);

		this.topLabels[0] = (TextView) findViewById(R.id.txtManual2);
		this.topLabels[1] = (TextView) findViewById(R.id.txtAuto2);
		this.topLabels[2] = (TextView) findViewById(R.id.txtCut3);
		this.topLabels[3] = (TextView) findViewById(R.id.txtRestore3);
		this.topLabels[4] = (TextView) findViewById(R.id.txtZoom3);

		this.bottomLabels[0] = (TextView) findViewById(R.id.txtManual);
		this.bottomLabels[1] = (TextView) findViewById(R.id.txtAuto);
		this.bottomLabels[2] = (TextView) findViewById(R.id.txtCut);
		this.bottomLabels[3] = (TextView) findViewById(R.id.txtRestore);
		this.bottomLabels[4] = (TextView) findViewById(R.id.txtZoom);

		this.offsetSeekBar1 = (SeekBar) findViewById(R.id.seekBarOffset_1);
		this.offsetSeekBar2 = (SeekBar) findViewById(R.id.seekbarOffset_2);
		this.offsetSeekBar3 = (SeekBar) findViewById(R.id.seekBarOffset_3);
		OffsetSeekListener offsetSeekListener = new OffsetSeekListener(this);
		this.offsetSeekBar1.setOnSeekBarChangeListener(offsetSeekListener);
		this.offsetSeekBar2.setOnSeekBarChangeListener(offsetSeekListener);
		this.offsetSeekBar3.setOnSeekBarChangeListener(offsetSeekListener);

		this.radiusSeekBar = (SeekBar) findViewById(R.id.seekBarRadius_1);
		this.radiusSeekBar
				.setOnSeekBarChangeListener(new RadiusSeekListener(this));
		this.thresholdSeekBar = (SeekBar) findViewById(R.id.seekbarThresold);
		this.thresholdSeekBar
				.setOnSeekBarChangeListener(new ThresholdSeekListener(this));
	}

	@SuppressLint("NewApi")
	void loadImage(Uri selectedImage) {
		this.eraserView = new EraserView(this);
		this.previewView = new EraserView(this);
		try {
			Bitmap bitmap = BitmapScaler.scaleToFit(Act_Slash.selectedBitmap,
					this.canvasLayout.getWidth(), this.canvasLayout.getHeight());
			this.eraserView.setImageBitmap(bitmap);
			this.previewView.setImageBitmap(createTintedBitmap(bitmap));
			// Touch starts off with mode 0, the same state the zoom button sets, until the user
			// picks a tool.
			this.eraserView.setTouchEnabled(false);
			this.eraserView.setMODE(0);
			this.eraserView.invalidate();
			// Default slider values: offset 500, radius 18, threshold 20.
			this.offsetSeekBar1.setProgress(500);
			this.radiusSeekBar.setProgress(18);
			this.thresholdSeekBar.setProgress(20);
		} catch (Exception e) {
			e.printStackTrace();
			// No image is in place, so the tools keep asking for one.
			this.eraserView = null;
			return;
		}
		this.mainLayout = (RelativeLayout) findViewById(R.id.relativeEraseMain);
		RelativeLayout.LayoutParams mainParams = (RelativeLayout.LayoutParams) this.mainLayout
				.getLayoutParams();
		mainParams.addRule(RelativeLayout.END_OF);
		// Clears any views left from an earlier load so only the new pair is shown.
		this.canvasLayout.removeAllViews();

		// Resets any zoom scale left on the canvas layout.
		this.canvasLayout.setScaleX(1.0F);
		this.canvasLayout.setScaleY(1.0F);
		// Children are drawn in the order they are added, so the tinted preview lies underneath
		// and the editable image is drawn over it.
		this.canvasLayout.addView(this.previewView);
		this.canvasLayout.addView(this.eraserView);
		this.mainLayout.setLayoutParams(mainParams);

		this.previewView.setMODE(5);
		this.previewView.setTouchEnabled(false);
		this.eraserView.invalidate();

		// The preview stays hidden until the restore tool is chosen in selectOption.
		this.previewView.setVisibility(View.GONE);
		this.eraserView.setUndoRedoListener(new UndoRedoListener(this));
		this.eraserView.setActionListener(new EraserActionListener(this));
	}

	/**
	 * Showing only acts if the bar is not already visible, so repeated taps do not restart the
	 * animation. Hiding only starts the hide animation; this method does not change the bar's
	 * visibility.
	 */
	private void toggleButtons(boolean showButtons) {
		if (showButtons) {
			if (this.upButtonsLayout.getVisibility() != View.VISIBLE) {
				this.upButtonsLayout.setVisibility(View.VISIBLE);
				this.upButtonsLayout.startAnimation(this.showAnimation);
				this.showAnimation
						.setAnimationListener(new ShowAnimationListener(this));
			}
			return;
		}
		if (this.upButtonsLayout.getVisibility() == View.VISIBLE) {
			this.upButtonsLayout.startAnimation(this.hideAnimation);
			this.hideAnimation
					.setAnimationListener(new HideAnimationListener(this));
		}
	}

	/**
	 * Opens the colour picker with red as the starting colour; ColorPickListener receives the
	 * result.
	 */
	private void showColorPicker() {
		yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog = new yuku.ambilwarna.AmbilWarnaDialog(this,
				Color.RED, true, new ColorPickListener(
						this));
		colorPickerDialog.show();
	}

	/**
	 * Needs a loaded eraserView; onClick only reaches this when one exists. finish() takes this
	 * screen off the back stack.
	 */
	private void goToFeather() {
		resultBitmap = this.eraserView.getFinalBitmap();
		startActivity(new Intent(this, Act_Feather.class));
		finish();
	}

	// Copy of the bitmap with a translucent green overlay
	public Bitmap createTintedBitmap(Bitmap sourceBitmap) {
		// New bitmap of the same size and pixel config as the source; the source is not changed.
		Bitmap maskedBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(),
				sourceBitmap.getHeight(), sourceBitmap.getConfig());
		Canvas canvasMasked = new Canvas(maskedBitmap);
		Paint colorPaint = new Paint();
		colorPaint.setColor(Color.GREEN);
		// Alpha 80 of 255, about 31% opacity.
		colorPaint.setAlpha(80);
		// The source is drawn first and the tint is painted over it; swapping the order would hide
		// the tint.
		canvasMasked.drawBitmap(sourceBitmap, 0.0F, 0.0F, null);
		canvasMasked.drawPaint(colorPaint);
		return maskedBitmap;
	}

	@SuppressLint("NewApi")
	public void selectOption(int id, boolean isSelectToolBox) {
		for (int i = 0; i < this.topOptionViews.length; i++) {
			if (this.topOptionViews[i].getId() == id) {
				if (isSelectToolBox) {
					this.topOptionViews[i]
							.setBackgroundColor(getResources().getColor(
									R.color.select_color));
					this.bottomOptionViews[i]
							.setBackgroundColor(getResources().getColor(
									R.color.select_color));
				} else {
					this.topOptionViews[i].setBackgroundColor(Color.TRANSPARENT);
					this.bottomOptionViews[i].setBackgroundColor(Color.TRANSPARENT);
				}
			} else {
				this.topOptionViews[i].setBackgroundColor(Color.TRANSPARENT);
				this.bottomOptionViews[i].setBackgroundColor(Color.TRANSPARENT);
			}
		}
		if (id == R.id.relativeManual2) {
			// The offset slider is shown as 300 plus the view's offset, so an offset of 200 puts
			// the slider at 500.
			this.offsetSeekBar1.setProgress(300 + this.eraserView.getOffset());
			this.bottom1Layout.setVisibility(View.VISIBLE);
			this.bottom2Layout.setVisibility(View.GONE);
			this.bottom3Layout.setVisibility(View.GONE);
			this.headerText
					.setText(getResources().getString(R.string.btn_erase));
		}
		if (id == R.id.realtiveAuto) {
			this.offsetSeekBar2.setProgress(300 + this.eraserView.getOffset());
			this.bottom1Layout.setVisibility(View.GONE);
			this.bottom2Layout.setVisibility(View.VISIBLE);
			this.bottom3Layout.setVisibility(View.GONE);
			this.headerText
					.setText(getResources().getString(R.string.btn_auto));
		}
		if (id == R.id.relativeCut3) {
			this.offsetSeekBar3.setProgress(300 + this.eraserView.getOffset());
			this.bottom1Layout.setVisibility(View.GONE);
			this.bottom2Layout.setVisibility(View.GONE);
			this.bottom3Layout.setVisibility(View.VISIBLE);
			this.headerText
					.setText(getResources().getString(R.string.btn_lasso));
		}
		// Restore uses the same slider panel as manual erase.
		if (id == R.id.relativeRestore3) {
			this.offsetSeekBar1.setProgress(300 + this.eraserView.getOffset());
			this.bottom1Layout.setVisibility(View.VISIBLE);
			this.bottom2Layout.setVisibility(View.GONE);
			this.bottom3Layout.setVisibility(View.GONE);
			this.headerText
					.setText(getResources().getString(R.string.btn_restore));
		}
		// Zoom hides all three slider panels and leaves the offset sliders alone.
		if (id == R.id.relativeZoom3) {
			this.bottom1Layout.setVisibility(View.GONE);
			this.bottom2Layout.setVisibility(View.GONE);
			this.bottom3Layout.setVisibility(View.GONE);
			this.headerText
					.setText(getResources().getString(R.string.btn_zoom));
		}
		if (id == R.id.relativeRestore3) {
			this.previewView.setVisibility(View.VISIBLE);
		} else {
			this.previewView.setVisibility(View.GONE);
		}
		// Every tool except zoom passes the canvas layout's current scale to the eraser view, so
		// zoom applied in zoom mode carries over to the other tools.
		if (id != R.id.relativeZoom3) {
			this.eraserView.updateScale(this.canvasLayout.getScaleX());
		}
	}

	/**
	 * Safe to call from a worker thread: the image change is posted to the UI thread through
	 * runOnUiThread.
	 */
	public void updateImageAsync(ImageView view, int imageResId,
			boolean enabled) {
		runOnUiThread(new ImageUpdater(this, view, imageResId, enabled));
	}

	/**
	 * Replaces the default back action with a confirmation dialog; super.onBackPressed is never
	 * called here, so leaving depends on ExitDialogYesListener.
	 */
	public void onBackPressed() {
		this.alertDialogBuilder = new android.app.AlertDialog.Builder(this);
		this.alertDialogBuilder.setMessage("Are you sure want to go home?");
		this.alertDialogBuilder.setCancelable(true);
		this.alertDialogBuilder
				.setPositiveButton("Yes", new ExitDialogYesListener(this));
		this.alertDialogBuilder.setNegativeButton("No",
				new ExitDialogNoListener(this));
		this.alertDialogBuilder.create().show();
	}

	@SuppressLint("ShowToast")
	public void onClick(View view) {
		// With no image loaded, every button except ibBack falls through to the toast below.
		if (this.eraserView != null || view.getId() == R.id.ibBack) {
			switch (view.getId()) {
			case R.id.ibBack:
				onBackPressed();
				return;
			case R.id.ibAuto:
				// Each tool case selects its option, turns touch on the eraser view on or off,
				// sets the canvas touch listener (removed, or a ZoomTouchListener for zoom), sets
				// the mode, redraws and collapses the top button bar.
				selectOption(R.id.realtiveAuto, true);
				this.eraserView.setTouchEnabled(true);
				this.canvasLayout.setOnTouchListener(null);
				this.eraserView.setMODE(2);
				this.eraserView.invalidate();
				toggleButtons(false);
				return;
			case R.id.ibManual:
				selectOption(R.id.relativeManual2, true);
				this.eraserView.setTouchEnabled(true);
				this.canvasLayout.setOnTouchListener(null);
				this.eraserView.setMODE(1);
				this.eraserView.invalidate();
				toggleButtons(false);
				return;
			case R.id.ibCut:
				selectOption(R.id.relativeCut3, true);
				this.eraserView.setTouchEnabled(true);
				this.canvasLayout.setOnTouchListener(null);
				this.eraserView
						.setMODE(3);
				this.eraserView.invalidate();
				toggleButtons(false);
				return;
			case R.id.ibRestore:
				selectOption(R.id.relativeRestore3, true);
				this.eraserView.setTouchEnabled(true);
				this.canvasLayout.setOnTouchListener(null);
				this.eraserView
						.setMODE(4);
				this.eraserView.invalidate();
				toggleButtons(false);
				return;
			case R.id.ibZoom:
				this.eraserView.setTouchEnabled(false);
				this.canvasLayout.setOnTouchListener(new ZoomTouchListener());
				selectOption(R.id.relativeZoom3, true);
				this.eraserView.setMODE(0);
				this.eraserView.invalidate();
				toggleButtons(false);
				return;
			case R.id.ibEraseUndo:
				// The dialog cannot be cancelled, and it is handed to the task running on the new
				// thread.
				final ProgressDialog undoDialog = ProgressDialog.show(this, "",
						getString(R.string.btn_undoing) + "...", true);
				undoDialog.setCancelable(false);
				new Thread(new UndoTask(this, undoDialog)).start();
				return;
			case R.id.ibEraseRedo:
				final ProgressDialog redoDialog = ProgressDialog.show(this, "",
						getString(R.string.btn_redoing) + "...", true);
				redoDialog.setCancelable(false);
				new Thread(new RedoTask(this, redoDialog)).start();
				return;
			case R.id.relativeEraseButton3:
			case R.id.ibEraseArrow:
				toggleButtons(true);
				return;
			case R.id.relativeDown:
				toggleButtons(false);
				return;
			case R.id.relativeColor:
			case R.id.ibColor:
			case R.id.txtColor:
				showColorPicker();
				return;
			case R.id.relativeEraseSave:
			case R.id.ibEraseSave:
			case R.id.txtEraseSave:
				goToFeather();
				return;
			case R.id.relativeCut2:
				// Both lasso confirmation panels show the second bottom container again and stop
				// animations on the lasso panels.
				this.bottom2Container.setVisibility(View.VISIBLE);
				// The two lasso buttons differ only in the flag passed to applyLasso; both then
				// show the tool bar again.
				this.eraserView.applyLasso(true);
				this.cutBottomLayout.clearAnimation();
				this.bottom3Container.clearAnimation();
				return;
			case R.id.relativeEraseBotttom3:
				this.bottom2Container.setVisibility(View.VISIBLE);
				this.eraserView.applyLasso(false);
				this.cutBottomLayout.clearAnimation();
				this.bottom3Container.clearAnimation();
				return;
			default:
				return;
			}
		}
		// Reached only when no image is loaded and the button is not ibBack.
		Toast.makeText(this, "Please import image!!!", Toast.LENGTH_SHORT).show();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both must be set before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.act_erasor);
		// Any exception while setting up the ad banner is ignored, so the screen still opens.
		try {
			TextView t = (TextView) findViewById(R.id.txtHeaders);
			// When online, the banner takes the header text's place; when offline, the header is
			// shown and the banner is hidden with zero height.
			if (AppConfig.isOnline(getApplicationContext())) {
				this.adView = (AdView) findViewById(R.id.bannerAds);
				t.setVisibility(View.GONE);
				adView.setVisibility(View.VISIBLE);
				@SuppressWarnings("deprecation")
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
						.tagForChildDirectedTreatment(true).build();
				this.adView.loadAd(adRequest);
			} else {
				adView = (AdView) findViewById(R.id.bannerAds);
				t.setVisibility(View.VISIBLE);
				adView.setVisibility(View.GONE);
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}
		// Screen size is computed once here from the default display.
		this.screenSize = getScreenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay());
		this.sharedPrefs = getSharedPreferences("myshare", MODE_PRIVATE);
		this.prefsEditor = this.sharedPrefs.edit();
		this.showAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.anim4);
		this.hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.anim3);
		this.slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.anim2);
		initViews();
		this.eraseLayout = (LinearLayout) findViewById(R.id.linearErase);
		// These labels are the same views initViews already stored in topLabels and bottomLabels.
		this.manualLabel2 = (TextView) findViewById(R.id.txtManual2);
		this.autoLabel2 = (TextView) findViewById(R.id.txtAuto2);
		this.cutLabel2 = (TextView) findViewById(R.id.txtCut3);
		this.restoreLabel2 = (TextView) findViewById(R.id.txtRestore3);
		this.zoomLabel2 = (TextView) findViewById(R.id.txtZoom3);
		this.manualLabel = (TextView) findViewById(R.id.txtManual);
		this.autoLabel = (TextView) findViewById(R.id.txtAuto);
		this.cutLabel = (TextView) findViewById(R.id.txtCut);
		this.restoreLabel = (TextView) findViewById(R.id.txtRestore);
		this.zoomLabel = (TextView) findViewById(R.id.txtZoom);
		this.myPrefs = getSharedPreferences("MyPrefs",
				Context.MODE_PRIVATE);

		// The image is loaded after a post on the canvas layout, so its size is known by then.
		this.canvasLayout.post(new PostLayoutRunnable(this));
	}

	/**
	 * Each lifecycle method forwards the event to the banner; adView is null if the ad setup
	 * failed before assignment.
	 */
	public void onDestroy() {
		if (this.adView != null) {
			this.adView.destroy();
		}
		super.onDestroy();
	}

	public void onPause() {
		if (this.adView != null) {
			this.adView.pause();
		}
		super.onPause();
	}

	public void onResume() {
		super.onResume();
		if (this.adView != null) {
			this.adView.resume();
		}
	}
}
