package object.camspot.client48;

import object.p2pipcam.system.SystemValue;

/** Puts SystemValue back to its start values, as a new start of the app has them. */
final class StartValues {
	/**
	 * Must match SystemValue's initializers. A new field there needs a line here too.
	 */
	static void reset() {
		SystemValue.TopBg = 0xFF08AFDC;
		SystemValue.MidBg = 0xFFF2F2F2;
		SystemValue.MenuStyle = 1;
		SystemValue.MenuPush = 0;
		SystemValue.MenuAudio = 0;
		SystemValue.MenuInternet = 0;
	}
}
