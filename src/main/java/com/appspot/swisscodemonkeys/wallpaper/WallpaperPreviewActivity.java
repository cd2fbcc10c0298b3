/*
 * Preview screen with a ten-second countdown and apply and reset buttons. The intent extras
 * provide the intent to return to, the serialized Request and whether an effect was applied;
 * originalWallpaper comes from ImageHolder. Apply, or the countdown running out, logs usage and
 * returns to the caller. Reset or back writes originalWallpaper through SetWallpaperTask, which
 * then also returns to the caller. onPause, apply and reset each cancel the timer that onCreate
 * starts.
 */
package com.appspot.swisscodemonkeys.wallpaper;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import ad.view.ScmAnalytics;

import common.SCMActivity;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.gallery.cache.ItemCache;
import com.appspot.swisscodemonkeys.gallery.proto.Request;

import com.apptornado.image.ImageHolder;

import java.util.Timer;

public class WallpaperPreviewActivity extends SCMActivity {
	
	  static final String TAG = WallpaperPreviewActivity.class.getSimpleName();
	  
	  private Button applyButton;
	  private Button resetButton;
	  TextView countdownView;

	  ProgressDialog progressDialog;
	  Bitmap originalWallpaper;

	  Intent callerIntent;
	  private Request wallpaperData;
	  private boolean hasEffect;
	  /**
	   * Read by CountdownUpdater, which applies automatically 10000 ms after this time.
	   */
	  long startTime;

	  /**
	   * Runs CountdownTask every 1000 ms from onCreate.
	   */
	  private Timer timer = new Timer();
	  
	  @Override
	  public void onBackPressed() {
	    // Back does not simply finish: it writes originalWallpaper back and returns through
	    // SetWallpaperTask.
	    setWallpaperInBackground();
	  }

	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    ScmAnalytics.startTracking(this);
	    setContentView(R.layout.wallpaper_preview);
	    // callerIntent is required, because finishWithResult starts it and SetWallpaperTask writes
	    // an extra into it.
	    callerIntent = (Intent) getIntent().getParcelableExtra("extraCallerIntent");
	    byte[] wallpaperString = getIntent().getByteArrayExtra("extraWallpaper");
	    try {
	      wallpaperData = Request.parseFrom(wallpaperString);
	    } catch (com.google.a.p e) {
	      // A parse failure is rethrown unchecked, so bad extraWallpaper bytes end onCreate with
	      // an exception.
	      throw new RuntimeException("Should never happen: " + e);
	    }
	    hasEffect = getIntent().getBooleanExtra("extraHasEffect", false);
	    applyButton = (Button) findViewById(R.id.apply_button);
	    resetButton = (Button) findViewById(R.id.reset_button);
	    countdownView = (TextView) findViewById(R.id.countdown);
	    resetButton.setOnClickListener(new ResetClickListener(this));
	    applyButton.setOnClickListener(new ApplyClickListener(this));
	    originalWallpaper = ImageHolder.getInstance().getBitmap();
	    new StringBuilder("originalWallpaper: ").append(originalWallpaper);
	    startTime = System.currentTimeMillis();
	    // A delay of 0 shows the countdown text at once; after that the task runs every second.
	    timer.schedule(new CountdownTask(this), 0, 1000);
	  }

	  @Override
	  public void onPause() {
	    timer.cancel();
	    super.onPause();
	  }
	  
	  final void setWallpaperInBackground() {
	    progressDialog = new ProgressDialog(this);
	    // Not cancelable, so the dialog stays up until SetWallpaperTask dismisses it.
	    progressDialog.setCancelable(false);
	    progressDialog.setMessage(getString(R.string.resetting_wallpaper));
	    progressDialog.show();
	    timer.cancel();
	    WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
	    
	    new SetWallpaperTask(this, wallpaperManager).execute(null);
	  }

	  final void finishWithResult() {
	    // Both the apply path and the reset path end here: the caller intent is started with
	    // FLAG_ACTIVITY_NEW_TASK and the preview finishes.
	    callerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    startActivity(callerIntent);
	    finish();
	  }

	  final void applyWallpaper() {
	    timer.cancel();
	    // Records the Request and effect flag; this path does not change the wallpaper, so
	    // whatever is currently set stays.
	    ItemCache.getInstance(this).logUsage(wallpaperData, hasEffect);
	    finishWithResult();
	    Toast.makeText(this, R.string.wallpaper_applied, Toast.LENGTH_LONG).show();
	  }

	
}
