package object.p2pipcam.utils;

import android.content.Context;

public class CommonUtil {
	private static final String TAG = "client48";

	/** Writes msg to the debug log, tagged with the caller's log type. */
	public static void Log(int type, String msg) {
		// For example, Log(3, "open") writes "3: open" under the tag client48.
		android.util.Log.d(TAG, type + ": " + msg);
	}

	public static void Vibrate(Context context, long milliseconds) {
		VibratorUtil.Vibrate(context, milliseconds);
	}
}
