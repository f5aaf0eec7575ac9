package app.function.lib;

import talritix.ijayu.gmoc.R;

public class ColorRes {
    public static final int a = R.color.color_1;
    public static final int b = R.color.color_2;
    public static final int c = R.color.color_3;
    public static final int d = R.color.color_4;
    public static final int e = R.color.color_5;
    public static final int f = R.color.color_6;
    public static final int g = R.color.color_7;
    public static final int h = R.color.color_8;
    public static final int i = R.color.color_9;
    public static final int j = R.color.color_10;
    public static final int k = R.color.color_11;
    public static final int l = R.color.color_12;
    public static final int m = R.color.color_13;
    public static final int n = R.color.color_14;
    public static final int o = R.color.color_15;
    public static final int t = R.color.topbar_bg;
}
