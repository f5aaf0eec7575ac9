package app.flashlight;

/** The last location as text. */
public class LastLocation {
    public static String latitude;
    public static String longitude;
    public static String address;
    public static String altitude;
}
