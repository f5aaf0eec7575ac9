// Stand-in for the Baidu location SDK's options; those with no Android counterpart have no effect.
package com.baidu.location;

public class LocationClientOption {
    public boolean openGps, isNeedAddress, isNeedAptag, isNeedAptagd, isNeedRegular, isNeedPoiRegion, location_change_notify;
    int scanSpan;

    public enum LocationMode { Hight_Accuracy }

    public void setScanSpan(int ms) {
        scanSpan = ms;
    }

    public void setOpenGps(boolean open) {
        openGps = open;
    }

    public void setIsNeedAddress(boolean need) {
        isNeedAddress = need;
    }

    /**
     * Ignored here, so fixes keep Android's WGS84 coordinates; Baidu converts them to this type.
     */
    public void setCoorType(String type) { }
    public void setLocationMode(LocationMode mode) { }
    public void setLocationNotify(boolean notify) { }
    public void setIsNeedAltitude(boolean need) { }
    public void setNeedDeviceDirect(boolean need) { }
    public void setEnableSimulateGps(boolean enable) { }
    public void setIsNeedLocationDescribe(boolean need) { }
}
