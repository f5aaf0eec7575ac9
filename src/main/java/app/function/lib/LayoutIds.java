package app.function.lib;

import talritix.ijayu.gmoc.R;

public class LayoutIds {
    public static final int d = R.layout.activity_flashlight;
    public static final int e = R.layout.activity_pmds;
    public static final int f = R.layout.item_color;
    public static final int g = R.layout.activity_compass;
}
