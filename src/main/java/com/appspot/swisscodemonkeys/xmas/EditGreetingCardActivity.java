/*
 * Lets the user lay a greeting text over an image and save it. onCreate builds the effects view
 * and presenter and seeds them with a placeholder card bitmap. It then picks an image source: the
 * intent's url extra, else the saved greeting_url preference, else the picker activity, whose
 * result comes back through onActivityResult into loadImage. The greeting text is read and written
 * through loadPreferences and savePreferences. scheduleUpdate folds redraw requests into one
 * delayed post on the activity's handler.
 */
package com.appspot.swisscodemonkeys.xmas;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cmn.am;
import cmn.p;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.effects.EffectsController;
import com.appspot.swisscodemonkeys.effects.EffectsPresenter;
import com.appspot.swisscodemonkeys.effects.EffectsView;
import com.appspot.swisscodemonkeys.image.ImageLoader;
import com.appspot.swisscodemonkeys.image.effects.ImageEffects;
import com.appspot.swisscodemonkeys.image.effects.TextOverlayEffect;
import com.appspot.swisscodemonkeys.wallpaper.WallpaperBaseActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class EditGreetingCardActivity extends WallpaperBaseActivity {
	TextOverlayEffect imageEffect;
	EffectsPresenter presenter;
	EditText greetingText;
	ImageLoader imageLoader;
	/**
	 * True only when onCreate found a saved greeting_url, and it stays false when the url came
	 * from the launching intent; onActivityResult uses it to decide whether a cancelled pick
	 * closes the activity.
	 */
	boolean hasUrl = false;

	private ImageView previewView;

	private final Handler handler = new Handler();
	/**
	 * Both flags gate scheduleUpdate; being volatile, a write made on another thread is visible to
	 * the UI thread.
	 */
	volatile boolean ready = false;
	volatile boolean scheduled = false;
	String defaultGreeting = "";
	private String url = "";

	/**
	 * Shows a progress dialog and loads the image at the given URL.
	 */
	private void loadImage(String url) {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Loading image...");
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);
		progressDialog.show();
		// The dialog and URL are handed to the callback; this method never dismisses the dialog,
		// and the user cannot cancel it.
		p callback = new ImageLoadedCallback(this, progressDialog, url);
		// content: URIs are decoded at once on the calling thread through imageLoader, with 512 as
		// the size argument, and the callback is invoked directly; every other URL goes to am.a
		// with the same callback.
		if (url.startsWith("content:")) {
			Uri uri = Uri.parse(url);
			Bitmap bitmap = imageLoader.loadBitmap(uri, 512);
			callback.a(bitmap);
		} else {
			am.a(null, url, callback);
		}
	}

	/**
	 * Returns true if there is a saved greeting URL that can be restored.
	 */
	public static boolean hasGreetingUrl(Context context) {
		final SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		// A missing key yields the empty default, so a missing value and an empty value both count
		// as no saved URL.
		return sharedPreferences.getString("greeting_url", "").length() > 0;
	}

	/**
	 * Opens the image picker.
	 */
	final void pickImage() {
		Intent intent = new Intent(this, SelectGreetingImageActivity.class);
		intent.setAction(Intent.ACTION_PICK);
		// onActivityResult ignores request code 1 and treats any result the same way. ACTION_PICK
		// keeps SelectGreetingImageActivity from forwarding straight back to this editor.
		startActivityForResult(intent, 1);
	}

	/**
	 * Restores the greeting from the preferences.
	 */
	@Override
	public final void loadPreferences(SharedPreferences preferences) {
		super.loadPreferences(preferences);
		final GregorianCalendar c = (GregorianCalendar) GregorianCalendar
				.getInstance();
		// Used only when no greeting is stored; on the one calendar day matched below it becomes
		// the Thanksgiving text instead.
		String defaultGreeting = "Happy Birthday!";
		if (c.get(Calendar.DAY_OF_MONTH) == 24 && c.get(Calendar.MONTH) == 10) {
			defaultGreeting = "Happy Thanksgiving!";
		}
		// Retrieve the greeting, but migrate over the holiday greetings.
		String greeting = preferences.getString("greeting", defaultGreeting);
		// Stored holiday greetings are replaced, so a user who saved one of them sees the birthday
		// text on the next load.
		if (greeting.equals("Merry Christmas!")
				|| greeting.equals("Happy New Year!")) {
			greeting = "Happy Birthday!";
		}
		greetingText.setText(greeting);
	}

	/**
	 * Stores the greeting in the preferences.
	 */
	@Override
	public final boolean savePreferences(SharedPreferences.Editor editor) {
		super.savePreferences(editor);
		editor.putString("greeting", greetingText.getText().toString());
		// Always reports success; the stored value is whatever the EditText holds at that moment.
		return true;
	}

	/**
	 * Posts a single delayed update once the view is ready.
	 */
	protected final void scheduleUpdate() {
		// Does nothing before ready is set or while an update is pending. Only this method sets
		// scheduled, and it never clears it, so repeated calls post at most one UpdateRunnable
		// until something else resets the flag.
		if (!scheduled && ready) {
			scheduled = true;
			handler.postDelayed(new UpdateRunnable(this),
					500L);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancel with no saved URL finishes the activity, since there is no image to edit; with
		// a saved URL the current image stays.
		if (resultCode != RESULT_CANCELED) {
			loadImage(data.getStringExtra("url"));
		} else if (!hasUrl) {
			this.finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before loadImage runs below, because content: URIs are decoded through it.
		imageLoader = ImageLoader.getInstance(this);
		setContentView(R.layout.edit_greeting_card);

		setupLayout();

		greetingText = (EditText) findViewById(R.id.greeting_text);
		greetingText.addTextChangedListener(new GreetingTextWatcher(this));

		Button saveButton = (Button) findViewById(R.id.save_button);
		saveButton.setOnClickListener(new SaveClickListener(this));

		final EffectsView presenterView = new EffectsView(this);

		ViewGroup wallpaperPresenterContainer = (ViewGroup) findViewById(R.id.wallpaper_presenter_container);
		wallpaperPresenterContainer.addView(presenterView);
		EffectsController controller = new EffectsController(getApplicationContext(),
				imageLoader);
		imageEffect = (TextOverlayEffect) ImageEffects.TEXT_OVERLAY.create(controller.effectSettings);

		presenter = new GreetingCardPresenter(this,
				presenterView, controller);
		presenterView.setPresenter(presenter);
		presenter.init(this, new Intent());
		final Drawable drawable = getResources().getDrawable(R.drawable.default_card);

		// The placeholder stays until a real image loads: the drawable is drawn with bounds 10 to
		// 390 inside a 400x400 bitmap, leaving a 10-pixel margin on each side.
		final Bitmap b = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
		drawable.setBounds(10, 10, 390, 390);
		drawable.draw(new Canvas(b));

		presenter.setBitmap(b);
		presenter.prepareTextures();
		presenter.setEffectIndex(0);

		url = getIntent().getStringExtra("url");
		if (url != null) {
			loadImage(url);
		} else {
			final SharedPreferences p = PreferenceManager
					.getDefaultSharedPreferences(this);
			url = p.getString("greeting_url", "");
			hasUrl = url.length() > 0;
			if (hasUrl) {
				loadImage(url);
			} else {
				pickImage();
			}
		}

		previewView = presenterView.getImageView();
		previewView.setFocusable(true);
		previewView.setOnClickListener(new PreviewClickListener(this));
	}
}
