/*
 * Shows one checkbox for the SystemValue.MenuAudio flag and keeps it in step with the "menuaudio"
 * int in the "predata" preferences, using 1 for checked and 0 for unchecked. onCreate loads the
 * box from the flag. Ok stores and closes, back just closes, and onDestroy stores again, so the
 * state is saved by either route.
 */
package object.camspot.client48;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import object.p2pipcam.system.SystemValue;
import object.p2pipcam.utils.CommonUtil;
import object.p2pipcam.utils.VibratorUtil;

public class MenuMessageAudioActivity extends BaseActivity implements View.OnClickListener {
	private CheckBox cbx_check;
	private SharedPreferences preData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.menuaudio);
		preData = getSharedPreferences("predata", MODE_PRIVATE);
		// 设置标题的背景色
		findViewById(R.id.Relative_top).setBackgroundColor(SystemValue.TopBg);
		findViewById(R.id.all_bg).setBackgroundColor(SystemValue.MidBg);
		findViewById(R.id.ok).setOnClickListener(this);
		findViewById(R.id.back).setOnClickListener(this);
		cbx_check = findViewById(R.id.cbx_check);
		// A flag of 1 checks the box; any other value, 0 included, leaves it unchecked.
		if (SystemValue.MenuAudio == 1) {
			cbx_check.setChecked(true);
		} else {
			cbx_check.setChecked(false);
		}
	}

	@Override
	protected void onDestroy() {
		// Teardown writes the flag and the preference, covering the back button, which saves
		// nothing itself.
		if (cbx_check.isChecked()) {
			SystemValue.MenuAudio = 1;
			SharedPreferences.Editor editor = preData.edit();// 事件编辑者
			editor.putInt("menuaudio", 1);
			editor.commit();
		} else {
			SystemValue.MenuAudio = 0;
			SharedPreferences.Editor editor = preData.edit();// 事件编辑者
			editor.putInt("menuaudio", 0);
			editor.commit();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		CommonUtil.Log(1, "onclick");
		VibratorUtil.Vibrate(this, 10L);
		switch (v.getId()) {
		case R.id.ok:
			// Updating the static flag together with the preference lets code reading SystemValue
			// see the new setting without reloading preferences.
			if (cbx_check.isChecked()) {
				SystemValue.MenuAudio = 1;
				SharedPreferences.Editor editor = preData.edit();// 事件编辑者
				editor.putInt("menuaudio", 1);
				editor.commit();
			} else {
				SystemValue.MenuAudio = 0;
				SharedPreferences.Editor editor = preData.edit();// 事件编辑者
				editor.putInt("menuaudio", 0);
				editor.commit();
			}
			finish();
			overridePendingTransition(R.anim.out_to_right, R.anim.in_from_left);
			break;
		case R.id.back:
			// Closing by back still saves, because onDestroy writes the box state.
			finish();
			overridePendingTransition(R.anim.out_to_right, R.anim.in_from_left);
			break;
		default:
			break;
		}
	}
}
