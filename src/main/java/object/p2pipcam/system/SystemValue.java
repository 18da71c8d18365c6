package object.p2pipcam.system;

/**
 * The app's shared settings. The launcher loads the saved ones from the "predata" preferences;
 * the settings screens read them when they open and write them when they save.
 */
public class SystemValue {
	/** Top bar color: one of the four theme colors, the first by default. */
	public static int TopBg = 0xFF08AFDC;
	/** Screen background color, light so that text stays readable. */
	public static int MidBg = 0xFFF2F2F2;
	/**
	 * Saved as "style_menu" by the color screen. It is 1 at start.
	 */
	public static int MenuStyle = 1;
	/** 1 for on, 0 for off. */
	public static int MenuPush, MenuAudio, MenuInternet;
}
