/*
 * Lets the user pick a theme color from four tiles, a menu style from three images and a menu
 * background from six tiles, and saves these picks as ints in the "predata" preferences. onCreate
 * reads the current color and menu style from SystemValue and the background from preferences,
 * then highlights the matching choices. onClick updates the fields and the highlights as tiles are
 * tapped. A pick is shown by painting its view in the current theme color and clearing its
 * siblings to 0, which is fully transparent. The three values are written on ok, on back and on
 * any key press, but SystemValue itself is left unchanged here.
 */
package object.camspot.client48;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import object.p2pipcam.system.SystemValue;
import object.p2pipcam.utils.CommonUtil;

public class MenuColorActivity extends BaseActivity implements View.OnClickListener {
	private Button back;
	private RelativeLayout Relative_top,all_bg;
	/**
	 * The four theme color tiles; once one is tapped, it shows its styleN drawable and the other
	 * three show their styleN_no drawables.
	 */
	private View view1,view2,view3,view4;
	/**
	 * imageView1 to imageView3 pick menu style 1 to 3, and splash1 to splash6 pick menu background
	 * 1 to 6; both groups mark the pick by giving it the current Color as background.
	 */
	private ImageView imageView1,imageView2,imageView3,splash1,splash2,splash3,splash4,splash5,splash6;
	/**
	 * Preferences file "predata", which the other menu screens in this package also open by the
	 * same name.
	 */
	private SharedPreferences preData;
	/**
	 * StylePh, Color and MenuStyle start at theme 1, its color and style 1, but onCreate
	 * overwrites all three from SystemValue, so saving without tapping a color tile keeps the
	 * current theme. StylePh stays 1 when TopBg is no theme color.
	 */
	private int StylePh=1,Color=0xFF08AFDC,MenuStyle=1,MenuBg=1;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.menucolor);
		preData = getSharedPreferences("predata", MODE_PRIVATE);
		// The background choice is read from preferences with default 1, whereas the color and the
		// menu style come from SystemValue below.
		MenuBg = preData.getInt("style_menu_bg", 1);
		splash1=findViewById(R.id.splash1);
		splash2=findViewById(R.id.splash2);
		splash3=findViewById(R.id.splash3);
		splash4=findViewById(R.id.splash4);
		splash5=findViewById(R.id.splash5);
		splash6=findViewById(R.id.splash6);
		splash1.setOnClickListener(this);
		splash2.setOnClickListener(this);
		splash3.setOnClickListener(this);
		splash4.setOnClickListener(this);
		splash5.setOnClickListener(this);
		splash6.setOnClickListener(this);
		back=findViewById(R.id.back);
		back.setOnClickListener(this);
		Relative_top=findViewById(R.id.Relative_top);
		all_bg=findViewById(R.id.all_bg);
		// Header and body take the app's current colors; only the header is recolored as a preview
		// when a theme tile is tapped.
		Relative_top.setBackgroundColor(SystemValue.TopBg);
		all_bg.setBackgroundColor(SystemValue.MidBg);
		view1=findViewById(R.id.view1);
		view1.setOnClickListener(this);
		view2=findViewById(R.id.view2);
		view2.setOnClickListener(this);
		view3=findViewById(R.id.view3);
		view3.setOnClickListener(this);
		view4=findViewById(R.id.view4);
		view4.setOnClickListener(this);
		imageView1=findViewById(R.id.imageView1);
		imageView1.setOnClickListener(this);
		imageView2=findViewById(R.id.imageView2);
		imageView2.setOnClickListener(this);
		imageView3=findViewById(R.id.imageView3);
		imageView3.setOnClickListener(this);
		findViewById(R.id.ok).setOnClickListener(this);
		// Color must be set before the highlight blocks below, because they paint the selected
		// items with it.
		Color=SystemValue.TopBg;
		MenuStyle=SystemValue.MenuStyle;
		// Matches the exact ARGB value, so a TopBg of 0xFF22C064 marks view2 and sets StylePh to
		// 2; a color outside the four leaves every tile with the background the layout gave it.
		switch (Color) {
		case 0xFF08AFDC:
			view1.setBackgroundResource(R.drawable.style1);
			break;
		case 0xFF22C064:
			view2.setBackgroundResource(R.drawable.style2);
			StylePh=2;
			break;
		case 0xFFC89B40:
			view3.setBackgroundResource(R.drawable.style3);
			StylePh=3;
			break;
		case 0xFFD54D4D:
			view4.setBackgroundResource(R.drawable.style4);
			StylePh=4;
			break;
		default:
			break;
		}
		// Style 0 is highlighted as style 1, but MenuStyle keeps 0 and is saved as 0 unless a
		// style is tapped; any value other than 0, 1 or 2 highlights the third image.
		if(MenuStyle == 1 || MenuStyle == 0){
			imageView1.setBackgroundColor(Color);
			imageView2.setBackgroundColor(0);
			imageView3.setBackgroundColor(0);
		}else  if(MenuStyle == 2){
			imageView2.setBackgroundColor(Color);
			imageView1.setBackgroundColor(0);
			imageView3.setBackgroundColor(0);
		}else{
			imageView3.setBackgroundColor(Color);
			imageView1.setBackgroundColor(0);
			imageView2.setBackgroundColor(0);
		}
		// A stored value outside 1 to 6 highlights no tile and is written back unchanged on save.
		switch (MenuBg) {
		case 1:
			splash1.setBackgroundColor(Color);
			splash2.setBackgroundColor(0);
			splash3.setBackgroundColor(0);
			splash4.setBackgroundColor(0);
			splash5.setBackgroundColor(0);
			splash6.setBackgroundColor(0);
			break;
		case 2:
			splash2.setBackgroundColor(Color);
			splash1.setBackgroundColor(0);
			splash3.setBackgroundColor(0);
			splash4.setBackgroundColor(0);
			splash5.setBackgroundColor(0);
			splash6.setBackgroundColor(0);
			break;
		case 3:
			splash3.setBackgroundColor(Color);
			splash2.setBackgroundColor(0);
			splash1.setBackgroundColor(0);
			splash4.setBackgroundColor(0);
			splash5.setBackgroundColor(0);
			splash6.setBackgroundColor(0);
			break;
		case 4:
			splash4.setBackgroundColor(Color);
			splash2.setBackgroundColor(0);
			splash3.setBackgroundColor(0);
			splash1.setBackgroundColor(0);
			splash5.setBackgroundColor(0);
			splash6.setBackgroundColor(0);
			break;
		case 5:
			splash5.setBackgroundColor(Color);
			splash2.setBackgroundColor(0);
			splash3.setBackgroundColor(0);
			splash4.setBackgroundColor(0);
			splash1.setBackgroundColor(0);
			splash6.setBackgroundColor(0);
			break;
		case 6:
			splash6.setBackgroundColor(Color);
			splash2.setBackgroundColor(0);
			splash3.setBackgroundColor(0);
			splash4.setBackgroundColor(0);
			splash5.setBackgroundColor(0);
			splash1.setBackgroundColor(0);
			break;
		default:
			break;
		}
	}
	@Override
	public void onClick(View v) {
		// Every tap, including ok and back, first gives a 10 ms vibration.
		CommonUtil.Vibrate(this, 10L);
		switch (v.getId()) {
		// A theme tile tap swaps all four tile drawables, previews the color in the header and
		// updates StylePh and Color; menu style and background highlights already painted keep the
		// old color until one of them is tapped again.
		case R.id.view1:
			view1.setBackgroundResource(R.drawable.style1);
			view2.setBackgroundResource(R.drawable.style2_no);
			view3.setBackgroundResource(R.drawable.style3_no);
			view4.setBackgroundResource(R.drawable.style4_no);
			Relative_top.setBackgroundColor(0xFF08AFDC);
			StylePh=1;
			Color=0xFF08AFDC;
			break;
		case R.id.view2:
			view1.setBackgroundResource(R.drawable.style1_no);
			view2.setBackgroundResource(R.drawable.style2);
			view3.setBackgroundResource(R.drawable.style3_no);
			view4.setBackgroundResource(R.drawable.style4_no);
			Relative_top.setBackgroundColor(0xFF22C064);
			StylePh=2;
			Color=0xFF22C064;
			break;
		case R.id.view3:
			view1.setBackgroundResource(R.drawable.style1_no);
			view2.setBackgroundResource(R.drawable.style2_no);
			view3.setBackgroundResource(R.drawable.style3);
			view4.setBackgroundResource(R.drawable.style4_no);
			Relative_top.setBackgroundColor(0xFFC89B40);
			StylePh=3;
			Color=0xFFC89B40;
			break;
		case R.id.view4:
			view1.setBackgroundResource(R.drawable.style1_no);
			view2.setBackgroundResource(R.drawable.style2_no);
			view3.setBackgroundResource(R.drawable.style3_no);
			view4.setBackgroundResource(R.drawable.style4);
			Relative_top.setBackgroundColor(0xFFD54D4D);
			StylePh=4;
			Color=0xFFD54D4D;
			break;
		// Menu style taps record 1 to 3 and repaint the three images, giving the tapped one the
		// current Color.
		case R.id.imageView1:
			MenuStyle=1;
			imageView1.setBackgroundColor(Color);
			imageView2.setBackgroundColor(0);
			imageView3.setBackgroundColor(0);
			break;
		case R.id.imageView2:
			MenuStyle=2;
			imageView2.setBackgroundColor(Color);
			imageView1.setBackgroundColor(0);
			imageView3.setBackgroundColor(0);
			break;
		case R.id.imageView3:
			MenuStyle=3;
			imageView3.setBackgroundColor(Color);
			imageView1.setBackgroundColor(0);
			imageView2.setBackgroundColor(0);
			break;
		// commit writes synchronously, so all three values are stored before finish closes the
		// screen.
		case R.id.ok:
			SharedPreferences.Editor editor2 = preData.edit();// 事件编辑者
			editor2.putInt("style_pi_fu",StylePh);
			editor2.putInt("style_menu",MenuStyle);
			editor2.putInt("style_menu_bg",MenuBg);
			editor2.commit();
			finish();
			// Sets the exit animation for this screen; it is called after finish so that the
			// closing uses it.
			overridePendingTransition(R.anim.out_to_right, R.anim.in_from_left);
			break;
		// Back stores the same three values as ok, so leaving this way keeps the picks instead of
		// discarding them.
		case R.id.back:
			SharedPreferences.Editor editor = preData.edit();// 事件编辑者
			editor.putInt("style_pi_fu",StylePh);
			editor.putInt("style_menu",MenuStyle);
			editor.putInt("style_menu_bg",MenuBg);
			editor.commit();
			CommonUtil.Log(1, "StylePh:"+StylePh);
			finish();
			overridePendingTransition(R.anim.out_to_right, R.anim.in_from_left);
			break;
		// Background taps record 1 to 6 and move the highlight, drawn in the current Color, to the
		// tapped tile.
		case R.id.splash1:
			MenuBg=1;
			splash1.setBackgroundColor(Color);
			splash2.setBackgroundColor(0);
			splash3.setBackgroundColor(0);
			splash4.setBackgroundColor(0);
			splash5.setBackgroundColor(0);
			splash6.setBackgroundColor(0);
			break;
		case R.id.splash2:
			MenuBg=2;
			splash2.setBackgroundColor(Color);
			splash1.setBackgroundColor(0);
			splash3.setBackgroundColor(0);
			splash4.setBackgroundColor(0);
			splash5.setBackgroundColor(0);
			splash6.setBackgroundColor(0);
			break;
		case R.id.splash3:
			MenuBg=3;
			splash3.setBackgroundColor(Color);
			splash2.setBackgroundColor(0);
			splash1.setBackgroundColor(0);
			splash4.setBackgroundColor(0);
			splash5.setBackgroundColor(0);
			splash6.setBackgroundColor(0);
			break;
		case R.id.splash4:
			MenuBg=4;
			splash4.setBackgroundColor(Color);
			splash2.setBackgroundColor(0);
			splash3.setBackgroundColor(0);
			splash1.setBackgroundColor(0);
			splash5.setBackgroundColor(0);
			splash6.setBackgroundColor(0);
			break;
		case R.id.splash5:
			MenuBg=5;
			splash5.setBackgroundColor(Color);
			splash2.setBackgroundColor(0);
			splash3.setBackgroundColor(0);
			splash4.setBackgroundColor(0);
			splash1.setBackgroundColor(0);
			splash6.setBackgroundColor(0);
			break;
		case R.id.splash6:
			MenuBg=6;
			splash6.setBackgroundColor(Color);
			splash2.setBackgroundColor(0);
			splash3.setBackgroundColor(0);
			splash4.setBackgroundColor(0);
			splash5.setBackgroundColor(0);
			splash1.setBackgroundColor(0);
			break;
		default:
			break;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Runs on every key press, not only back, and writes the current picks before super
		// handles the key, so the back key still closes the screen after saving.
		SharedPreferences.Editor editor2 = preData.edit();// 事件编辑者
		editor2.putInt("style_pi_fu",StylePh);
		editor2.putInt("style_menu",MenuStyle);
		editor2.putInt("style_menu_bg",MenuBg);
		editor2.commit();
		CommonUtil.Log(1, "StylePh:"+StylePh);
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onDestroy() {
		// Nothing is saved here; storing the picks depends on ok, back or a key press.
		super.onDestroy();
	}
}
