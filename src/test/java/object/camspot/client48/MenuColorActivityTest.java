/*
 * Drives the theme screen under Robolectric and checks what it shows and saves. A tapped theme
 * tile, menu style and background are marked, either by the tile's own drawable or by a view
 * colored in the theme color. Then ok, back or a key press writes style_pi_fu, style_menu and
 * style_menu_bg to predata. Every test starts from StartValues.reset, because SystemValue's
 * statics outlive a test and would carry one test's theme into the next.
 */
package object.camspot.client48;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import object.p2pipcam.system.SystemValue;

@RunWith(RobolectricTestRunner.class)
public class MenuColorActivityTest {
	/**
	 * Theme 2's color, the one StartActivity maps style_pi_fu 2 to.
	 */
	private static final int GREEN = 0xFF22C064;

	@Before
	public void freshStart() {
		StartValues.reset();
	}

	private static MenuColorActivity open() {
		return Robolectric.buildActivity(MenuColorActivity.class).setup().get();
	}

	private static void tap(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	private static int tile(Activity a, int id) {
		// Robolectric's shadow gives the resource id the background was loaded from, so a tile can
		// be compared with R.drawable ids.
		return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
	}

	private static int color(Activity a, int id) {
		// Unmarked choices are expected to carry a ColorDrawable of color 0, which is transparent;
		// any other background type makes this cast throw.
		return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
	}

	private static SharedPreferences predata(Activity a) {
		return a.getSharedPreferences("predata", Activity.MODE_PRIVATE);
	}

	@Test
	public void tappedChoicesShowAndOkSavesThem() {
		MenuColorActivity a = open();
		// view2 picks theme 2, imageView3 menu style 3 and splash4 background 4, and these same
		// three numbers are expected back from predata after ok.
		tap(a, R.id.view2);
		tap(a, R.id.imageView3);
		tap(a, R.id.splash4);
		assertEquals(R.drawable.style1_no, tile(a, R.id.view1));
		assertEquals(R.drawable.style2, tile(a, R.id.view2));
		assertEquals(R.drawable.style3_no, tile(a, R.id.view3));
		assertEquals(R.drawable.style4_no, tile(a, R.id.view4));
		assertEquals(GREEN, color(a, R.id.Relative_top));
		assertEquals(GREEN, color(a, R.id.imageView3));
		assertEquals(0, color(a, R.id.imageView1));
		assertEquals(GREEN, color(a, R.id.splash4));
		assertEquals(0, color(a, R.id.splash1));
		tap(a, R.id.ok);
		assertEquals(2, predata(a).getInt("style_pi_fu", 0));
		assertEquals(3, predata(a).getInt("style_menu", 0));
		assertEquals(4, predata(a).getInt("style_menu_bg", 0));
		assertTrue(a.isFinishing());
	}

	@Test
	public void opensOnTheCurrentThemeStyleAndSavedBackground() {
		SystemValue.TopBg = GREEN;
		// Menu style 0 is expected to mark imageView1.
		SystemValue.MenuStyle = 0;
		MenuColorActivity first = open();
		// The first screen only supplies a Context for predata; the value is committed before the
		// second open, which is expected to read it and mark splash5.
		predata(first).edit().putInt("style_menu_bg", 5).commit();
		MenuColorActivity a = open();
		assertEquals(R.drawable.style2, tile(a, R.id.view2));
		assertEquals(GREEN, color(a, R.id.imageView1));
		assertEquals(0, color(a, R.id.imageView2));
		assertEquals(GREEN, color(a, R.id.splash5));
		assertEquals(0, color(a, R.id.splash1));
		// Changing only the menu style and leaving keeps the current theme.
		tap(a, R.id.imageView2);
		tap(a, R.id.back);
		assertEquals(2, predata(a).getInt("style_pi_fu", 0));
		assertEquals(2, predata(a).getInt("style_menu", 0));
		assertTrue(a.isFinishing());
	}

	@Test
	public void aTopBarColorThatIsNoThemeMarksNoTile() {
		// Opaque black matches none of the four theme colors.
		SystemValue.TopBg = 0xFF000000;
		MenuColorActivity a = open();
		assertEquals(R.drawable.style1_no, tile(a, R.id.view1));
		assertEquals(R.drawable.style2_no, tile(a, R.id.view2));
		assertEquals(R.drawable.style3_no, tile(a, R.id.view3));
		assertEquals(R.drawable.style4_no, tile(a, R.id.view4));
	}

	@Test
	public void anyKeySavesTheChoices() {
		MenuColorActivity a = open();
		tap(a, R.id.view4);
		tap(a, R.id.imageView2);
		a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(4, predata(a).getInt("style_pi_fu", 0));
		assertEquals(2, predata(a).getInt("style_menu", 0));
		// No background was tapped, so 1 is the value expected when none was chosen.
		assertEquals(1, predata(a).getInt("style_menu_bg", 0));
	}
}
