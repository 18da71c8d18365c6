package object.p2pipcam.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtil {
	/** Vibrates the device for the given number of milliseconds. */
	public static void Vibrate(Context context, long milliseconds) {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// This needs the VIBRATE permission, or vibrate throws SecurityException.
		vibrator.vibrate(milliseconds);
	}
}
