package app.flashlight;

/** The last location as text: a latitude, b_3 longitude, c address, d altitude. */
public class e_2 {
    public static String a;
    public static String b_3;
    public static String c;
    public static String d;
}
