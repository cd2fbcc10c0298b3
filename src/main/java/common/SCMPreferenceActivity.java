/*
 * Base for preference screens: subclasses build their preferences in initPreferences, which
 * onCreate calls after the framework setup. A preference keyed "contactDevs" opens an email
 * chooser addressed by developer ID; launchForResult starts a screen with request code 22.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

/**
 * Base class for preference screens.
 */
public abstract class SCMPreferenceActivity extends PreferenceActivity {

  public static void launchForResult(Activity activity,
      Class<?> to) {
    activity.startActivityForResult(
        new Intent(activity, to),
        22);
  }

  public abstract void initPreferences();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initPreferences();
  }

  @Override
  public boolean onPreferenceTreeClick(
      PreferenceScreen preferenceScreen, Preference preference) {
    AppConfig ac = AppConfig.get(this);
    // hasKey is checked first because preferences without a key return null from getKey.
    if (preference.hasKey() && preference.getKey().equals("contactDevs")) {
      Intent ei = new Intent(Intent.ACTION_SEND);
      ei.putExtra(Intent.EXTRA_SUBJECT, "Feedback " + ac.developerId);
      ei.putExtra(Intent.EXTRA_TEXT, "\n\n");
      // For developerId "apps" a fixed feedback address is used, otherwise a plus-addressed
      // support address carrying the ID; a null ID falls to the second case.
      ei.putExtra(Intent.EXTRA_EMAIL, new String[] { "apps".equals(
          ac.developerId) ? "feedback@apps-feedback.example" : "support+"
              + ac.developerId + "@devmail.example" });
      ei.setType("message/rfc822");
      startActivity(Intent.createChooser(ei, "Feedback"));
      return true;
    }
    // Other clicks go to the framework, which opens sub-screens and preference intents.
    return super.onPreferenceTreeClick(preferenceScreen, preference);
  }
}
