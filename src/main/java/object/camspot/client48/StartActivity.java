package object.camspot.client48;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import object.p2pipcam.system.SystemValue;

/**
 * The launcher. Each time it shows it loads the settings that the screens saved to the "predata"
 * preferences into SystemValue, and it has one button for each settings screen.
 */
public class StartActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Opened once in onCreate and read again on every resume. The settings screens write to this
	 * same file.
	 */
	private SharedPreferences preData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.start);
		// "predata" must match the name the settings screens save under, or onResume would read an
		// empty file.
		preData = getSharedPreferences("predata", MODE_PRIVATE);
		findViewById(R.id.button_start_1).setOnClickListener(this);
		findViewById(R.id.button_start_2).setOnClickListener(this);
		findViewById(R.id.button_start_3).setOnClickListener(this);
		findViewById(R.id.button_start_4).setOnClickListener(this);
		findViewById(R.id.button_start_5).setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A key never saved leaves SystemValue's value as it is.
		SystemValue.MenuPush = preData.getInt("menupush", SystemValue.MenuPush);
		SystemValue.MenuAudio = preData.getInt("menuaudio", SystemValue.MenuAudio);
		SystemValue.MenuInternet = preData.getInt("menuinternet", SystemValue.MenuInternet);
		SystemValue.MenuStyle = preData.getInt("style_menu", SystemValue.MenuStyle);
		// style_pi_fu is the theme number that MenuColorActivity saves, 1 to 4.
		switch (preData.getInt("style_pi_fu", 0)) {
		case 1:
			SystemValue.TopBg = 0xFF08AFDC;
			break;
		case 2:
			SystemValue.TopBg = 0xFF22C064;
			break;
		case 3:
			SystemValue.TopBg = 0xFFC89B40;
			break;
		case 4:
			SystemValue.TopBg = 0xFFD54D4D;
			break;
		// 0, the value when no theme was ever saved, and any other number keep TopBg as it is. At
		// a fresh start that is the first theme color.
		default:
			break;
		}
		// These colors are set on every resume, not in onCreate, because a settings screen may
		// have changed SystemValue in the meantime.
		findViewById(R.id.Relative_top).setBackgroundColor(SystemValue.TopBg);
		findViewById(R.id.all_bg).setBackgroundColor(SystemValue.MidBg);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_start_1:
			startActivity(new Intent(this, MenuColorActivity.class));
			break;
		case R.id.button_start_2:
			startActivity(new Intent(this, MenuPushActivity.class));
			break;
		case R.id.button_start_3:
			startActivity(new Intent(this, MenuMessageAudioActivity.class));
			break;
		case R.id.button_start_4:
			startActivity(new Intent(this, MenuInternetActivity.class));
			break;
		case R.id.button_start_5:
			startActivity(new Intent(this, RemotePictureActivity.class));
			break;
		default:
			break;
		}
	}
}
