/*
 * List item built from a drawable resource id, a title and two extra strings. getData builds nine
 * fixed entries in insertion order, with title2 and image left empty.
 */
package small.function.lib.model;

import java.util.ArrayList;
import java.util.List;

import talritix.ijayu.gmoc.R;

public class FunctionModel {

	/**
	 * Resource id from R.drawable, not a bitmap.
	 */
	public int img;

	public String title;

	public String title2;

	public String image;

	public FunctionModel(int img, String title, String title2, String image) {
		this.img = img;
		this.title = title;
		this.title2 = title2;
		this.image = image;
	}

	/**
	 * Returns a new mutable ArrayList on each call, so callers may change it without affecting
	 * later calls.
	 */
	public static List<FunctionModel> getData() {
		List<FunctionModel> data = new ArrayList<>();
		data.add(new FunctionModel(R.drawable.icon_altitude, "海拔测量", "", ""));
		data.add(new FunctionModel(R.drawable.icon_latlng, "经纬度计算", "", ""));
		data.add(new FunctionModel(R.drawable.icon_compass, "指南针", "", ""));
		data.add(new FunctionModel(R.drawable.icon_calculator, "计算器", "", ""));
		data.add(new FunctionModel(R.drawable.icon_ruler, "尺子", "", ""));
		data.add(new FunctionModel(R.drawable.icon_volume, "体积转换", "", ""));
		data.add(new FunctionModel(R.drawable.icon_weight, "重量转换", "", ""));
		data.add(new FunctionModel(R.drawable.icon_area, "面积转换", "", ""));
		data.add(new FunctionModel(R.drawable.icon_protractor, "量角", "", ""));
		return data;
	}

}
