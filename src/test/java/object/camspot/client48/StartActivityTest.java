/*
 * Checks the launcher under Robolectric from start to finish. The manifest resolves MAIN/LAUNCHER
 * to StartActivity, its five buttons start the five settings screens, and values saved by two
 * screens return through predata on the next start. Robolectric only records the started screens;
 * it does not open them.
 */
package object.camspot.client48;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import object.p2pipcam.system.SystemValue;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
	@Before
	public void freshStart() {
		StartValues.reset();
	}

	private static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	@Test
	public void theLauncherOpensEachScreen() {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		// Fails if the manifest's launcher entry points at another class.
		assertEquals(StartActivity.class.getName(), launcher.activityInfo.name);
		StartActivity start = open(StartActivity.class);
		int[] buttons = { R.id.button_start_1, R.id.button_start_2, R.id.button_start_3, R.id.button_start_4, R.id.button_start_5 };
		Class<?>[] screens = { MenuColorActivity.class, MenuPushActivity.class, MenuMessageAudioActivity.class,
				MenuInternetActivity.class, RemotePictureActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			start.findViewById(buttons[i]).performClick();
			// Each click records one intent and getNextStartedActivity takes the oldest, so button
			// i lines up with screens[i].
			assertEquals(screens[i].getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void savedSettingsShowAtTheNextStart() {
		open(StartActivity.class);
		// With predata still empty, onResume leaves the start values in place.
		assertEquals(0xFF08AFDC, SystemValue.TopBg);
		assertEquals(0, SystemValue.MenuPush);

		MenuPushActivity push = open(MenuPushActivity.class);
		push.findViewById(R.id.cbx_check).performClick();
		push.findViewById(R.id.ok).performClick();
		MenuColorActivity theme = open(MenuColorActivity.class);
		theme.findViewById(R.id.view2).performClick();
		theme.findViewById(R.id.imageView3).performClick();
		theme.findViewById(R.id.ok).performClick();

		// Clears the statics as a new process would, so the checks below pass only if the values
		// were read back from predata.
		StartValues.reset();
		StartActivity start = open(StartActivity.class);
		// 3 is the style_menu saved by tapping imageView3.
		assertEquals(3, SystemValue.MenuStyle);
		assertEquals(0xFF22C064, ((ColorDrawable) start.findViewById(R.id.Relative_top).getBackground()).getColor());
		MenuPushActivity again = open(MenuPushActivity.class);
		// The push screen, opened after the reload, shows its box checked from MenuPush 1 and its
		// top bar in the reloaded theme color.
		assertTrue(((CheckBox) again.findViewById(R.id.cbx_check)).isChecked());
		assertEquals(0xFF22C064, ((ColorDrawable) again.findViewById(R.id.Relative_top).getBackground()).getColor());
	}
}
