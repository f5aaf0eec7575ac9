package app.flashlight;

import java.util.ArrayList;
import java.util.List;

import app.function.lib.ColorRes;

public class ColorPalette {
    public static String iconOn = "";
    public static String iconOff = "";
    public static String placeholderText = "";
    public static String defaultText = "";

    //颜色列表
    public static List<Integer> getColorList() {
        // A new list is built on each call. PmdsActivity maps a grid position to this index, so
        // order matters. 15 entries in 5 columns give 3 rows.
        List<Integer> colorList = new ArrayList<>();
        colorList.add(ColorRes.g);
        colorList.add(ColorRes.a);
        colorList.add(ColorRes.h);
        colorList.add(ColorRes.i);
        colorList.add(ColorRes.j);
        colorList.add(ColorRes.k);
        colorList.add(ColorRes.l);
        colorList.add(ColorRes.m);
        colorList.add(ColorRes.n);
        colorList.add(ColorRes.o);
        colorList.add(ColorRes.b);
        colorList.add(ColorRes.c);
        colorList.add(ColorRes.d);
        colorList.add(ColorRes.e);
        colorList.add(ColorRes.f);
        return colorList;
    }
}
