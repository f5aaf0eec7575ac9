// Stand-in for the Baidu location SDK's fix, filled by LocationClient from an Android Location.
package com.baidu.location;

public class BDLocation {
    double latitude, longitude, altitude;
    float radius, direction;
    String addrStr;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Double.MIN_VALUE when the fix has no altitude. */
    public double getAltitude() {
        return altitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
