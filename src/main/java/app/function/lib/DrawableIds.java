package app.function.lib;

import talritix.ijayu.gmoc.R;

public class DrawableIds {
    public static final int a = R.drawable.flashlight_off;
    public static final int b = R.drawable.flashlight_on;
}
