/*
 * Activity that only runs BaseActivity's onCreate and sets no layout of its own.
 */
package object.camspot.client48;

import android.os.Bundle;

public class RemotePictureActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
