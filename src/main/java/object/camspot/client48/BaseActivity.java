package object.camspot.client48;

import android.app.Activity;

/**
 * Superclass of the app's screens. They use only Activity's own members, so it adds nothing.
 */
public class BaseActivity extends Activity {
}
