package app.function.lib;

import talritix.ijayu.gmoc.R;

public class AnimIds {
    public static final int c = R.anim.fade_in;
    public static final int d = R.anim.fade_out;
}
