package lib.res.ids;

import talritix.ijayu.gmoc.R;

public class AnimIds {
    public static final int openEnter = R.anim.slide_in_right;
    public static final int openExit = R.anim.slide_out_left;
    public static final int closeEnter = R.anim.slide_in_left;
    public static final int closeExit = R.anim.slide_out_right;
}
