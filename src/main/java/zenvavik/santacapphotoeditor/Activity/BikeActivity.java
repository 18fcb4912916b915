/*
 * Lets the user lay a picked image layer, a background and a translucent overlay over a shared
 * source photo, and then captures the composed frame. The photo comes from the static Glob.bitmap
 * and must be set before this screen starts. Bottom buttons toggle three mutually exclusive picker
 * lists, and each picker writes a drawable into its own ImageView. Two radio buttons decide which
 * of main_image and frame2 takes multitouch gestures and flips. The done button captures
 * main_frame, crops its transparent border, stores the result in Glob.finalBitmap and moves on to
 * TextStickerActivity.
 */
package zenvavik.santacapphotoeditor.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.appnext.ads.interstitial.Interstitial;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.google.android.gms.ads.InterstitialAd;

import zenvavik.santacapphotoeditor.Adapter.OverlayAdpter;
import zenvavik.santacapphotoeditor.Adapter.StickerAdapter;
import zenvavik.santacapphotoeditor.Ads.UtilsMAIN;
import zenvavik.santacapphotoeditor.Modal.overlayModel;
import zenvavik.santacapphotoeditor.MyTouch.FrontOnMultitouch;
import zenvavik.santacapphotoeditor.R;
import zenvavik.santacapphotoeditor.Rest.GetAdsId;
import zenvavik.santacapphotoeditor.SubFile.Glob;
import zenvavik.santacapphotoeditor.View.HorizontalListView;

import java.util.ArrayList;
import java.util.Random;

/**
 * All clicks go through the one onClick switch on view id; picker items, the seekbar and the radio
 * buttons use the inner listener classes below.
 */
public class BikeActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Mirror state for frame2, used when flip is 1; BikeCheckedListener sets it to true, so the
	 * next flip rotates frame2 to 180.
	 */
	private boolean flagForFlipStiker = false;
	/**
	 * Mirror state for main_image, used when flip is 0; starts true, so the first flip rotates the
	 * photo to 180 degrees.
	 */
	private boolean flagForFlipPhoto = true;


	public String str;

	ImageView frame3, frame2, back, main_image, closeframe, closebike, closesticker, overlayimage, close_overlay;
	HorizontalListView bikelist, framelist, fmsticker, fmoverlay;
	LinearLayout listbike, listframe, liststicker, eraser, bike, frame, text, done, setdata, sticker, overlay, overlay_list, ll_flip;
	TextView btn, TV_Text;
	EditText ET_text;
	SeekBar overlay_seekbar;


	public static boolean galleryimages = false;

	ArrayList<overlayModel> bikearrylist, backgrlist, overlaylist;
	FrameLayout FLText, main_frame;
	RadioButton radiophoto, radiobike;
	RadioGroup mRG, radio;
	/**
	 * Static copy of the source photo, taken from Glob.bitmap in onCreate; bitmap() and
	 * setBitmap() read it.
	 */
	public static Bitmap Edit_bit;

	private Random mRandom = new Random();
	private ArrayList<View> mViews = new ArrayList<View>();

	private Shader shader;
	private SeekBar size;

	private Integer stickerId;

	/**
	 * width and hight hold the source photo's size, read once in onCreate and used by bitmap() for
	 * its scaled sizes.
	 */
	private int width, hight, mHeight, mWidth;

	private StickerAdapter stickerAdaptr;

	ArrayList<Integer> stikerlist2;
	/**
	 * bit is the cropped copy from bitmap() and bit1 is its mirror from prescale(); both are
	 * rebuilt when EraseActivity returns.
	 */
	private Bitmap bit, bit1;
	int textSize = 30;

	private String FBInterstitial1;
	String GInterstitial1;


	/**
	 * Selects the flip target: 0 flips main_image and 1 flips frame2, set by the two radio
	 * listeners.
	 */
	int flip = 0;

	private InterstitialAd mInterstitialAdMob;

	private Interstitial interstitial;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bike);


		GetAdsId getAdsId = new GetAdsId(this);

		// The interstitial is built only if the device is online here, so later code must check it
		// for null before showing it.
		FBInterstitial1 = getAdsId.mPrefFBInterstitial3();

		GInterstitial1 = "";

		if (UtilsMAIN.isOnline(getApplicationContext())) {
			interstitial = new Interstitial(this, getResources().getString(R.string.placementIDInter));
			interstitial.loadAd();
		}


		// Glob.bitmap must be non-null, or the getWidth() call below throws a
		// NullPointerException.
		Edit_bit = Glob.bitmap;


		// bindview() runs before the size reads and list setup, because those use views it looks
		// up.
		bindview();
		width = Edit_bit.getWidth();
		hight = Edit_bit.getHeight();
		// bitmap() reads width and hight, so it must come after they are set.
		bit = bitmap();
		bit1 = prescale(bit);


		setBitmap();
		showoverlaylist();
		showbikelist();
	}

	public boolean isOnline() {
		return UtilsMAIN.isOnline(this);
	}

	private void setBitmap() {
		main_image.setImageBitmap(Edit_bit);
	}

	/**
	 * Draws the photo stretched into a rect 0.9 of its size, on a canvas only 0.8 wide and 0.7
	 * tall, which clips the right and bottom. For a 1000x800 photo the canvas is 800x560 and the
	 * target rect is 900x720, so the last 100 by 160 pixels of the stretched image fall outside.
	 */
	private Bitmap bitmap() {
		System.out.println();
		Bitmap findbit = Bitmap
				.createBitmap((int) (width * 0.8), (int) (hight * 0.7), Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(findbit);
		canvas.drawBitmap(Edit_bit, null,
				new Rect(0, 0, (int) (width * 0.9), (int) (hight * 0.9)), new Paint());


		return findbit;
	}

	/**
	 * Returns a horizontally mirrored copy of the same size, so a pixel at x lands at width-1-x.
	 */
	private Bitmap prescale(Bitmap src) {
		Matrix matrix = new Matrix();
		matrix.preScale(-1.0f, 1.0f);
		Bitmap dst = Bitmap
				.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);
		// Tags the copy with the default density (160 dpi), so it is scaled as a medium-density
		// bitmap when drawn.
		dst.setDensity(DisplayMetrics.DENSITY_DEFAULT);
		return dst;

	}


	private void bindview() {
		frame3 = (ImageView) findViewById(R.id.frame3);
		main_image = (ImageView) findViewById(R.id.main_image);
		main_image.setImageBitmap(Glob.bitmap);
		// The photo takes gestures from the start, matching flip 0; BikeCheckedListener moves the
		// gestures to frame2.
		main_image.setOnTouchListener(new FrontOnMultitouch());


		frame2 = (ImageView) findViewById(R.id.frame2);
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
		listbike = (LinearLayout) findViewById(R.id.listbike);
		ll_flip = (LinearLayout) findViewById(R.id.ll_flip);
		bikelist = (HorizontalListView) findViewById(R.id.bikelist);
		listframe = (LinearLayout) findViewById(R.id.listframe);
		framelist = (HorizontalListView) findViewById(R.id.framelist);
		eraser = (LinearLayout) findViewById(R.id.eraser);
		eraser.setOnClickListener(this);
		ll_flip.setOnClickListener(this);
		bike = (LinearLayout) findViewById(R.id.bike);
		bike.setOnClickListener(this);
		text = (LinearLayout) findViewById(R.id.text);
		text.setOnClickListener(this);
		frame = (LinearLayout) findViewById(R.id.frame);
		frame.setOnClickListener(this);
		done = (LinearLayout) findViewById(R.id.done);
		done.setOnClickListener(this);
		closeframe = (ImageView) findViewById(R.id.closeframe);
		closeframe.setOnClickListener(this);
		closebike = (ImageView) findViewById(R.id.closebike);
		closebike.setOnClickListener(this);
		sticker = (LinearLayout) findViewById(R.id.sticker);
		sticker.setOnClickListener(this);
		liststicker = (LinearLayout) findViewById(R.id.liststicker);
		fmsticker = (HorizontalListView) findViewById(R.id.fmsticker);
		main_frame = (FrameLayout) findViewById(R.id.main_frame);
		main_frame.setOnClickListener(this);
		closesticker = (ImageView) findViewById(R.id.closesticker);
		closesticker.setOnClickListener(this);
		radio = (RadioGroup) findViewById(R.id.radio);
		radiophoto = (RadioButton) findViewById(R.id.radiophoto);
		radiobike = (RadioButton) findViewById(R.id.radiobike);
		overlay = (LinearLayout) findViewById(R.id.overlay);
		overlay.setOnClickListener(this);
		overlay_seekbar = (SeekBar) findViewById(R.id.overlay_seekbar);
		// Set once here, before the listener, so reopening the overlay panel keeps the chosen alpha.
		overlay_seekbar.setProgress(50);
		overlayimage = (ImageView) findViewById(R.id.overlayimage);
		fmoverlay = (HorizontalListView) findViewById(R.id.fmoverlay);
		overlay_list = (LinearLayout) findViewById(R.id.overlay_list);
		close_overlay = (ImageView) findViewById(R.id.close_overlay);
		close_overlay.setOnClickListener(this);


		// These radio listeners are the only code that changes flip and which view holds the
		// multitouch listener.
		radiophoto.setOnCheckedChangeListener(new PhotoCheckedListener());
		radiobike.setOnCheckedChangeListener(new BikeCheckedListener());

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.back:
				onBackPressed();
				finish();
				break;
			case R.id.text:

				break;
			// Showing one of the bike, frame and overlay lists hides the other two, so at most one
			// picker is open at a time.
			case R.id.bike:
				if (listbike.getVisibility() == View.VISIBLE) {
					listbike.setVisibility(View.GONE);

				} else {
					listbike.setVisibility(View.VISIBLE);
					listframe.setVisibility(View.GONE);
					overlay_list.setVisibility(View.GONE);

				}
				// The list and its adapter are rebuilt on every tap, whether the panel opens or
				// closes.
				showbikelist();
				break;
			case R.id.frame:

				if (listframe.getVisibility() == View.VISIBLE) {
					listframe.setVisibility(View.GONE);

				} else {
					listframe.setVisibility(View.VISIBLE);
					overlay_list.setVisibility(View.GONE);
					listbike.setVisibility(View.GONE);
				}
				showbackgroundlist();
				break;
			// Request code 1 must match the case in onActivityResult, which rebuilds the derived
			// bitmaps when this returns.
			case R.id.eraser:

				Intent intent = new Intent(BikeActivity.this, EraseActivity.class);
				startActivityForResult(intent, 1);

				break;

			// Panels are hidden before the capture in create_Save_Image().
			case R.id.done:
				VisibilityGone();
				create_Save_Image();

				break;

			case R.id.closeframe:
				listframe.setVisibility(View.GONE);
				break;
			case R.id.closebike:
				listbike.setVisibility(View.GONE);
				break;
			case R.id.sticker:

				break;
			case R.id.closesticker:
				liststicker.setVisibility(View.GONE);
				break;

			case R.id.ll_flip:

				// Each tap toggles rotationY between 180 and 360; 360 looks the same as 0, so the
				// view shows unmirrored again. Only the view picked by the radio buttons turns.
				if (flip == 0) {
					if (flagForFlipPhoto) {
						main_image.setRotationY(180);
						flagForFlipPhoto = false;
					} else {
						main_image.setRotationY(360);
						flagForFlipPhoto = true;
					}
				} else {
					if (flagForFlipStiker) {
						frame2.setRotationY(180);
						flagForFlipStiker = false;
					} else {
						frame2.setRotationY(360);
						flagForFlipStiker = true;
					}
				}

				break;
			case R.id.overlay:
				if (overlay_list.getVisibility() == View.VISIBLE) {
					overlay_list.setVisibility(View.GONE);

				} else {
					overlay_list.setVisibility(View.VISIBLE);
					listbike.setVisibility(View.GONE);
					listframe.setVisibility(View.GONE);
				}
				// Seekbar and overlay item listeners are attached only here, so overlay picks and
				// alpha changes take effect only after this button has been tapped once. Each tap
				// replaces them with new instances.
				showoverlaylist();
				overlay_seekbar.setOnSeekBarChangeListener(new OverlayAlphaListener());
				fmoverlay.setOnItemClickListener(new OverlayItemClickListener());
				break;
			case R.id.close_overlay:
				overlay_list.setVisibility(View.GONE);
				break;
		}
	}

	/**
	 * Hides all four picker panels, including the sticker list, which the bike, frame and overlay
	 * toggles leave alone.
	 */
	public void VisibilityGone() {
		listbike.setVisibility(View.GONE);
		listframe.setVisibility(View.GONE);
		liststicker.setVisibility(View.GONE);
		overlay_list.setVisibility(View.GONE);

	}


	/**
	 * Index 0 pairs two different drawables, while every other entry uses the same drawable twice;
	 * the item's getFrame() value is what OverlayItemClickListener shows.
	 */
	private void showoverlaylist() {

		overlaylist = new ArrayList<overlayModel>();
		overlaylist.add(new overlayModel(R.drawable.none, R.drawable.trans));
		overlaylist.add(new overlayModel(R.drawable.over1, R.drawable.over1));
		overlaylist.add(new overlayModel(R.drawable.over2, R.drawable.over2));
		overlaylist.add(new overlayModel(R.drawable.over3, R.drawable.over3));
		overlaylist.add(new overlayModel(R.drawable.over4, R.drawable.over4));
		overlaylist.add(new overlayModel(R.drawable.over5, R.drawable.over5));
		overlaylist.add(new overlayModel(R.drawable.over6, R.drawable.over6));
		overlaylist.add(new overlayModel(R.drawable.over7, R.drawable.over7));
		overlaylist.add(new overlayModel(R.drawable.over8, R.drawable.over8));
		overlaylist.add(new overlayModel(R.drawable.over9, R.drawable.over9));
		overlaylist.add(new overlayModel(R.drawable.over10, R.drawable.over10));
		overlaylist.add(new overlayModel(R.drawable.over11, R.drawable.over11));
		overlaylist.add(new overlayModel(R.drawable.over12, R.drawable.over12));
		overlaylist.add(new overlayModel(R.drawable.over13, R.drawable.over13));
		overlaylist.add(new overlayModel(R.drawable.over14, R.drawable.over14));
		overlaylist.add(new overlayModel(R.drawable.over15, R.drawable.over15));
		fmoverlay.setAdapter(new OverlayAdpter(this, overlaylist));
	}

	private void showbikelist() {
		bikearrylist = new ArrayList<>();
		bikearrylist.add(new overlayModel(R.drawable.img1, R.drawable.img1));
		bikearrylist.add(new overlayModel(R.drawable.img2, R.drawable.img2));
		bikearrylist.add(new overlayModel(R.drawable.img3, R.drawable.img3));
		bikearrylist.add(new overlayModel(R.drawable.img4, R.drawable.img4));
		bikearrylist.add(new overlayModel(R.drawable.img5, R.drawable.img5));
		bikearrylist.add(new overlayModel(R.drawable.img6, R.drawable.img6));
		bikearrylist.add(new overlayModel(R.drawable.img7, R.drawable.img7));
		bikearrylist.add(new overlayModel(R.drawable.img8, R.drawable.img8));
		bikearrylist.add(new overlayModel(R.drawable.img9, R.drawable.img9));
		bikearrylist.add(new overlayModel(R.drawable.img10, R.drawable.img10));
		bikearrylist.add(new overlayModel(R.drawable.img11, R.drawable.img11));
		bikearrylist.add(new overlayModel(R.drawable.img12, R.drawable.img12));
		bikearrylist.add(new overlayModel(R.drawable.img13, R.drawable.img13));
		bikearrylist.add(new overlayModel(R.drawable.img14, R.drawable.img14));
		bikearrylist.add(new overlayModel(R.drawable.img15, R.drawable.img15));

		// The click listener indexes bikearrylist by position, so the list and adapter must be
		// built from the same list, as they are here.
		bikelist.setAdapter(new OverlayAdpter(this, bikearrylist));
		bikelist.setOnItemClickListener(new BikeItemClickListener());
	}

	/**
	 * The background list is rebuilt on each call, then bound to a new adapter and click listener.
	 */
	private void showbackgroundlist() {
		BackgroundArrayList();
		framelist.setAdapter(new OverlayAdpter(this, backgrlist));
		framelist.setOnItemClickListener(new BackgroundItemClickListener());

	}

	private void BackgroundArrayList() {
		backgrlist = new ArrayList<overlayModel>();
		backgrlist.add(new overlayModel(R.drawable.b1, R.drawable.b1));
		backgrlist.add(new overlayModel(R.drawable.b2, R.drawable.b2));
		backgrlist.add(new overlayModel(R.drawable.b3, R.drawable.b3));
		backgrlist.add(new overlayModel(R.drawable.b4, R.drawable.b4));
		backgrlist.add(new overlayModel(R.drawable.b5, R.drawable.b5));
		backgrlist.add(new overlayModel(R.drawable.b6, R.drawable.b6));
		backgrlist.add(new overlayModel(R.drawable.b7, R.drawable.b7));
		backgrlist.add(new overlayModel(R.drawable.b8, R.drawable.b8));
		backgrlist.add(new overlayModel(R.drawable.b9, R.drawable.b9));
		backgrlist.add(new overlayModel(R.drawable.b10, R.drawable.b10));
		backgrlist.add(new overlayModel(R.drawable.b11, R.drawable.b11));
		backgrlist.add(new overlayModel(R.drawable.b12, R.drawable.b12));
		backgrlist.add(new overlayModel(R.drawable.b13, R.drawable.b13));
		backgrlist.add(new overlayModel(R.drawable.b14, R.drawable.b14));
		backgrlist.add(new overlayModel(R.drawable.b15, R.drawable.b15));
	}

	/**
	 * Any result for request 1, including a cancel, rebuilds bit and bit1 from whatever Edit_bit
	 * holds now and shows it in main_image.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1:
				bit = bitmap();
				bit1 = prescale(bit);

				setBitmap();
				break;
		}
	}

	class NoOpDialogListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int whichButton) {
			// Do nothing.
		}
	}

	/**
	 * Clears any mask filter and shader on the text paint first, so the solid colour shows instead
	 * of an earlier effect. The colour list it builds is kept only inside this method.
	 */
	class ColorPickerListener implements ColorPickerClickListener {
		@Override
		public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
			TV_Text.getPaint().setMaskFilter(null);
			TV_Text.getPaint().setShader(null);
			TV_Text.setTextColor(selectedColor);

			if (allColors != null) {
				StringBuilder sb = null;
				for (Integer color : allColors) {
					if (color == null)
						continue;
					if (sb == null)
						sb = new StringBuilder("Color List:");
					sb.append("\r\n#" + Integer
							.toHexString(color)
							.toUpperCase());
				}
			}
		}
	}

	/**
	 * Renders the view at its current size into an ARGB bitmap and trims transparent edges. A view
	 * not yet laid out has width or height 0, and Bitmap.createBitmap then throws
	 * IllegalArgumentException.
	 */
	private Bitmap getbitmap(View v) {
		Bitmap returnedBitmap = Bitmap
				.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(returnedBitmap);
		v.draw(canvas);

		return CropBitmapTransparency(returnedBitmap);

	}

	/**
	 * Returns the smallest rectangle holding every pixel with alpha above 0, or null when all
	 * pixels are transparent. Example: if the only non-transparent pixels span (10,5) to (19,14),
	 * the result is a 10x10 bitmap starting at (10,5). The scan calls getPixel for every pixel, so
	 * time grows with the view's area.
	 */
	Bitmap CropBitmapTransparency(Bitmap sourceBitmap) {
		int minX = sourceBitmap.getWidth();
		int minY = sourceBitmap.getHeight();
		int maxX = -1;
		int maxY = -1;
		for (int y = 0; y < sourceBitmap.getHeight(); y++) {
			for (int x = 0; x < sourceBitmap.getWidth(); x++) {
				// The top byte of an ARGB int is alpha; the mask drops the sign bits the shift
				// brings in.
				int alpha = (sourceBitmap.getPixel(x, y) >> 24) & 255;
				if (alpha > 0)   // pixel is not 100% transparent
				{
					if (x < minX)
						minX = x;
					if (x > maxX)
						maxX = x;
					if (y < minY)
						minY = y;
					if (y > maxY)
						maxY = y;
				}
			}
		}
		// If no pixel passed, maxX stays -1 and minX stays at the width, so this test catches the
		// empty case.
		if ((maxX < minX) || (maxY < minY))
			return null; // Bitmap is entirely transparent
		// crop bitmap to non-transparent area and return:
		return Bitmap.createBitmap(sourceBitmap, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);

	}


	private void create_Save_Image() {
		// Can store null when the captured frame is fully transparent; the next activity reads
		// whatever is stored here.
		Glob.finalBitmap = getbitmap(main_frame);

		Intent i = new Intent(BikeActivity.this, TextStickerActivity.class);
		// CLEAR_TOP ends activities above an existing TextStickerActivity instance instead of
		// stacking a new one.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);

		// The ad is shown after the next screen starts, and only if the device is online now and
		// the interstitial was created in onCreate.
		if (isOnline() && interstitial != null) {
			interstitial.showAd();
		}


	}


	class BikeItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

			// Puts the picked item's getFrame() drawable into frame2, the layer that
			// BikeCheckedListener lets the user move.
			frame2.setImageResource(bikearrylist.get(position).getFrame());
		}

	}

	class BackgroundItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

			// Sets the picked background drawable on frame3.
			frame3.setImageResource(backgrlist.get(position).getFrame());

		}

	}

	/**
	 * Only progress changes matter; the overlay's alpha is not set until the seekbar first moves.
	 */
	class OverlayAlphaListener implements SeekBar.OnSeekBarChangeListener {
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
			// Alpha comes from progress / 650, so 50 gives about 0.077.
			overlayimage.setAlpha(progress / 650.0f);
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {

		}
	}

	class OverlayItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			overlayimage.setImageResource(overlaylist.get(position).getFrame());
		}
	}

	/**
	 * Gives gestures to main_image and removes them from frame2. It also resets the flag, so the
	 * next flip always goes to 180 whatever the current rotation.
	 */
	class PhotoCheckedListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
			if (isChecked) {
				main_image.setOnTouchListener(new FrontOnMultitouch());
				frame2.setOnTouchListener(null);
				flagForFlipPhoto = true;
				flip = 0;
			}
		}
	}

	/**
	 * Gives gestures to frame2 and takes them from main_image, with the same flag reset for
	 * frame2's flips.
	 */
	class BikeCheckedListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
			if (isChecked) {
				frame2.setOnTouchListener(new FrontOnMultitouch());
				main_image.setOnTouchListener(null);
				flagForFlipStiker = true;

				flip = 1;
			}
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	/**
	 * Always returns to MainActivity with CLEAR_TOP instead of the previous screen, and finishes
	 * this activity before the default back handling runs.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
		super.onBackPressed();
	}

}
