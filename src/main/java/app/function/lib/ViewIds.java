package app.function.lib;

import talritix.ijayu.gmoc.R;

public class ViewIds {
    public static final int a = R.id.pmds_et;
    public static final int b = R.id.pmds_controls;
    public static final int c = R.id.flashlight_back;
    public static final int d = R.id.iv_color;
    public static final int e = R.id.compass_back;
    public static final int f = R.id.flashlight_switch;
    public static final int g = R.id.compass_dial;
    public static final int h = R.id.pmds_hide;
    public static final int i = R.id.compass_heading;
    public static final int B = R.id.pmds_colors;
    public static final int C = R.id.pmds_text;
    public static final int D = R.id.pmds_topbar;
}
