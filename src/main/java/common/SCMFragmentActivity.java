/*
 * FragmentActivity base that forwards create, destroy, pause, resume and key events to an
 * ActivityHelper. The remaining ActivityHost methods, such as getHostActivity, are left to
 * concrete subclasses since this class is abstract.
 */
package common;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

/**
 * Base class for fragment Activities. This hosts the helper and forwards
 * lifecycle calls to it.
 */
public abstract class SCMFragmentActivity extends FragmentActivity
    implements ActivityHost {

  private final ActivityHelper helper = new ActivityHelper(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    helper.onCreate();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    helper.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Unlike the other bases, this class defines no handleKeyDown of its own.
    return helper.handleKeyDown(keyCode, event);
  }

  @Override
  protected void onPause() {
    super.onPause();
    helper.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    helper.onResume();
  }
}
