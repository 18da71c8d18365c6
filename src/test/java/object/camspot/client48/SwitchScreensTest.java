/*
 * Exercises the three on/off screens through one helper that expects ok to flip the value in both
 * SystemValue and predata and to close the screen. It also covers the remote picture screen's
 * lifecycle. StartValues.reset runs first, so each flag starts at 0 unless a test sets it.
 */
package object.camspot.client48;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.IntSupplier;

import object.p2pipcam.system.SystemValue;

/** The push, message sound and internet screens, each a checkbox saved by ok, and the remote picture screen. */
@RunWith(RobolectricTestRunner.class)
public class SwitchScreensTest {
	@Before
	public void freshStart() {
		StartValues.reset();
	}

	/** Opens the screen, taps the checkbox and ok, and checks the flipped value in SystemValue and predata. */
	private static Activity tapCheckboxAndOk(Class<? extends Activity> screen, String key, IntSupplier value) {
		// Read before opening, because the screen is expected to set its checkbox from this value.
		int before = value.getAsInt();
		Activity a = Robolectric.buildActivity(screen).setup().get();
		CheckBox box = a.findViewById(R.id.cbx_check);
		assertEquals(before == 1, box.isChecked());
		box.performClick();
		a.findViewById(R.id.ok).performClick();
		// 1 - before is the flipped flag: 0 expects 1, and MenuAudio's 1 expects 0.
		assertEquals(1 - before, value.getAsInt());
		// The default -1 tells a missing key apart from a saved 0.
		assertEquals(1 - before, a.getSharedPreferences("predata", Context.MODE_PRIVATE).getInt(key, -1));
		assertTrue(a.isFinishing());
		return a;
	}

	@Test
	public void pushOkSavesAndTheTapVibrates() {
		Activity a = tapCheckboxAndOk(MenuPushActivity.class, "menupush", () -> SystemValue.MenuPush);
		// The shadow vibrator reports the duration of the last vibration; 10 ms is expected from
		// the tap.
		assertEquals(10L, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void messageSoundOkSaves() {
		// Starting at 1 checks the switch-off direction.
		SystemValue.MenuAudio = 1;
		tapCheckboxAndOk(MenuMessageAudioActivity.class, "menuaudio", () -> SystemValue.MenuAudio);
	}

	@Test
	public void internetOkSaves() {
		tapCheckboxAndOk(MenuInternetActivity.class, "menuinternet", () -> SystemValue.MenuInternet);
	}

	@Test
	public void backSavesTooWhenTheScreenCloses() {
		ActivityController<MenuPushActivity> c = Robolectric.buildActivity(MenuPushActivity.class).setup();
		c.get().findViewById(R.id.cbx_check).performClick();
		c.get().findViewById(R.id.back).performClick();
		assertTrue(c.get().isFinishing());
		// Back only finishes the screen; the value stays unsaved until the lifecycle reaches
		// destroy below.
		assertEquals(0, SystemValue.MenuPush);
		c.pause().stop().destroy();
		assertEquals(1, SystemValue.MenuPush);
		assertEquals(1, c.get().getSharedPreferences("predata", Context.MODE_PRIVATE).getInt("menupush", -1));
	}

	@Test
	public void remotePictureOpensAndCloses() {
		ActivityController<RemotePictureActivity> c = Robolectric.buildActivity(RemotePictureActivity.class).setup();
		assertFalse(c.get().isFinishing());
		// finish marks the screen as finishing; the controller then runs it through pause, stop
		// and destroy.
		c.get().finish();
		c.pause().stop().destroy();
		assertTrue(c.get().isDestroyed());
	}
}
