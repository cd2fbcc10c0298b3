package cmn;

import android.support.v4.app.FragmentActivity;

/**
 * Base activity of the older screens. A FragmentActivity, so they can show dialog fragments such
 * as the colour picker.
 */
public abstract class SCMApp extends FragmentActivity {
}
