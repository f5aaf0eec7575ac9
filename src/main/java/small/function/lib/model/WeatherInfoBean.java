/*
 * LitePal-persisted pair of an int code and a string wea; code starts at 0 and wea at null.
 */
package small.function.lib.model;

import org.litepal.crud.LitePalSupport;

public class WeatherInfoBean extends LitePalSupport {

	private int code;
	private String wea;

	public int getCode() {
		return code;
	}

	public String getWea() {
		return wea;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setWea(String wea) {
		this.wea = wea;
	}
}
