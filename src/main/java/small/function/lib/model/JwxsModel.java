/*
 * Row holder with an int icnum and two strings, time and wd, set by the constructor and changed
 * through setters, with no validation.
 */
package small.function.lib.model;

public class JwxsModel {
    /**
     * time and wd share a type, so swapping them at a call site still compiles.
     */
    public JwxsModel(int icnum, String time, String wd) {
        this.icnum = icnum;
        this.time = time;
        this.wd = wd;
    }

    private int icnum;
	private String time;
	private String wd;

	public int getIcnum() {
		return icnum;
	}

	public String getTime() {
		return time;
	}

	public String getWd() {
		return wd;
	}

	public void setIcnum(int icnum) {
		this.icnum = icnum;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setWd(String wd) {
		this.wd = wd;
	}
	
}
