/*
 * Builds the list of color resource IDs that the text color picker shows, in a fixed order
 * starting with color_7, and holds four shared string fields that start empty.
 */
package app.flashlight;

import java.util.ArrayList;
import java.util.List;

import talritix.ijayu.gmoc.R;

public class ColorPalette {
    public static String iconOn = "";
    public static String iconOff = "";
    public static String placeholderText = "";
    public static String defaultText = "";

    //颜色列表
    public static List<Integer> getColorList() {
        // Each call builds a fresh list in the same order, so a grid position from one call picks
        // the same color from another call's list.
        List<Integer> colorList = new ArrayList<>();
        colorList.add(R.color.color_7);
        colorList.add(R.color.color_1);
        colorList.add(R.color.color_8);
        colorList.add(R.color.color_9);
        colorList.add(R.color.color_10);
        colorList.add(R.color.color_11);
        colorList.add(R.color.color_12);
        colorList.add(R.color.color_13);
        colorList.add(R.color.color_14);
        colorList.add(R.color.color_15);
        colorList.add(R.color.color_2);
        colorList.add(R.color.color_3);
        colorList.add(R.color.color_4);
        colorList.add(R.color.color_5);
        colorList.add(R.color.color_6);
        return colorList;
    }
}
