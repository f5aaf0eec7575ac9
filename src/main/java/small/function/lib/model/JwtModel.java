/*
 * Value holder for one row: an int icnum and six strings, timeweek, timedate, zgwd, zdwd, speed
 * and sd. The constructor sets them all, setters can change them, and nothing is checked, so any
 * string may be null.
 */
package small.function.lib.model;

public class JwtModel {

    /**
     * Arguments are stored in the order given; the six strings share one type, so swapping zgwd
     * and zdwd at a call site still compiles.
     */
    public JwtModel(int icnum, String timeweek, String timedate, String zgwd, String zdwd, String speed, String sd) {
        this.icnum = icnum;
        this.timeweek = timeweek;
        this.timedate = timedate;
        this.zgwd = zgwd;
        this.zdwd = zdwd;
        this.speed = speed;
        this.sd = sd;
    }
	
	/**
	 * Kept as a plain int with no range check.
	 */
	private int icnum;
	private String timeweek;
	private String timedate;
	private String zgwd;
	private String zdwd;
	private String speed;
	private String sd;

	public int getIcnum() {
		return icnum;
	}

	public String getSd() {
		return sd;
	}

	public String getSpeed() {
		return speed;
	}

	public String getTimedate() {
		return timedate;
	}

	public String getTimeweek() {
		return timeweek;
	}

	public String getZdwd() {
		return zdwd;
	}

	public String getZgwd() {
		return zgwd;
	}

	public void setIcnum(int icnum) {
		this.icnum = icnum;
	}

	public void setSd(String sd) {
		this.sd = sd;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}

	public void setTimedate(String timedate) {
		this.timedate = timedate;
	}

	public void setTimeweek(String timeweek) {
		this.timeweek = timeweek;
	}

	public void setZdwd(String zdwd) {
		this.zdwd = zdwd;
	}

	public void setZgwd(String zgwd) {
		this.zgwd = zgwd;
	}

}
