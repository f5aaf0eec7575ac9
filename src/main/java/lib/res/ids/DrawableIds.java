package lib.res.ids;

import talritix.ijayu.gmoc.R;

public class DrawableIds {
    public static final int iconAltitude = R.drawable.icon_altitude;
    public static final int iconLatLng = R.drawable.icon_latlng;
    public static final int iconCompass = R.drawable.icon_compass;
    public static final int iconCalculator = R.drawable.icon_calculator;
    public static final int iconRuler = R.drawable.icon_ruler;
    public static final int iconVolume = R.drawable.icon_volume;
    public static final int iconWeight = R.drawable.icon_weight;
    public static final int iconArea = R.drawable.icon_area;
    public static final int iconProtractor = R.drawable.icon_protractor;
    public static final int iconBaidu = R.drawable.icon_baidu;
    public static final int iconSo360 = R.drawable.icon_so360;
    public static final int iconSina = R.drawable.icon_sina;
    public static final int iconBing = R.drawable.icon_bing;
    public static final int iconSohu = R.drawable.icon_sohu;
    public static final int iconSogou = R.drawable.icon_sogou;
}
