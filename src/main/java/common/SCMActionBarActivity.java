/*
 * Base for action-bar activities that forwards lifecycle, dialog, result and state calls to an
 * ActivityHelper and adds Rate and Share entries to the options menu. Rate clears the stored rate
 * reminder and opens the market page; Share sends a plain-text recommendation through a chooser.
 * Menu item IDs come from AdSizeRules.nextId() once, when the class is loaded, so every instance
 * uses the same two IDs.
 */
package common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.appspot.swisscodemonkeys.R;

/**
 * Base class for Activities that have an action bar.
 */
public abstract class SCMActionBarActivity extends ActionBarActivity
    implements ActivityHost {

  /**
   * ID of the rate MenuItem.
   */
  private static final int rateMenuId = AdSizeRules.getInstance().nextId();
  /**
   * The ID of the share MenuItem.
   */
  private static final int shareMenuId = AdSizeRules.getInstance().nextId();

  private final ActivityHelper helper = new ActivityHelper(this);

  private boolean menuEnabled = true;

  public boolean showShareItem = true;

  @Override
  public final void showDialog(Dialog dialog) {
    helper.showDialog(dialog);
  }

  @Override
  public void onPreferencesLoaded(SharedPreferences prefs) {
  }

  @Override
  public final void addResultListener(ResultListener resultListener) {
    helper.addResultListener(resultListener);
  }

  @Override
  public final void setState(Object key, boolean value) {
    helper.setState(key, value);
  }

  @Override
  public final boolean handleKeyDown(int keyCode, KeyEvent event) {
    // Reaches the framework's default key handling directly, bypassing this class's onKeyDown,
    // which routes keys to the helper.
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public final Activity getHostActivity() {
    return this;
  }

  @Override
  public final SharedPreferences getSharedPrefs() {
    return PreferenceManager.getDefaultSharedPreferences(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    helper.onCreate();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Items are added only when both flags allow; either way the superclass result is returned.
    if (menuEnabled && ActivityHelper.shouldShowMenu()) {
      menu.add(0, rateMenuId, Menu.CATEGORY_SECONDARY, R.string.rate);
      // showShareItem is public, so a subclass must set it before the menu is created to hide
      // Share.
      if (showShareItem) {
        menu.add(0, shareMenuId, Menu.CATEGORY_SECONDARY, R.string.share);
      }
      return super.onCreateOptionsMenu(menu);
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onDestroy() {
    // The helper is told after the superclass, here and in onPause and onResume.
    super.onDestroy();
    helper.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return helper.handleKeyDown(keyCode, event);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == rateMenuId) {
      try {
        AppConfig config = AppConfig.get(helper.activity);
        Activity activity = helper.activity;
        // The reminder is cleared and saved before the market is opened, so it is dropped even if
        // the launch below fails.
        config.rateReminder = null;
        config.save(activity);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
            helper.getMarketUrl(AppConfig.get(helper.activity).getMarketId())));
        helper.activity.startActivity(intent);
      } catch (Exception e) {
        e.printStackTrace();
      }
      return true;
    } else if (item.getItemId() == shareMenuId) {
      String shareUrl =
          "http://www.app-publisher.example/app/"
          + AppConfig.getAppId(helper.activity) + "?t=em";
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.putExtra(Intent.EXTRA_SUBJECT,
          helper.activity.getString(R.string.shareSubject,
              helper.appName));
      // The body is the formatted share text, a newline, the share header, a blank line, then the
      // URL and a blank line.
      intent.putExtra(Intent.EXTRA_TEXT,
          helper.activity.getString(R.string.shareText,
              helper.appName)
          + "\n" + ActivityHelper.getShareHeader() + "\n\n" + shareUrl
          + "\n\n");
      intent.setType("text/plain");
      helper.activity.startActivity(Intent.createChooser(intent,
          helper.activity.getString(R.string.shareChooserTitle)
          + ":"));
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPause() {
    super.onPause();
    helper.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    helper.onResume();
  }

}
