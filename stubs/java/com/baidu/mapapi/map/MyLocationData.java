// Stand-in for the Baidu map SDK's my-location dot data.
package com.baidu.mapapi.map;

public class MyLocationData {
    public float accuracy, direction;
    public double latitude, longitude;

    public static class Builder {
        private final MyLocationData d = new MyLocationData();

        public Builder accuracy(float accuracy) {
            d.accuracy = accuracy;
            return this;
        }

        public Builder direction(float direction) {
            d.direction = direction;
            return this;
        }

        public Builder latitude(double latitude) {
            d.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            d.longitude = longitude;
            return this;
        }

        /**
         * Returns one shared object, so later setters alter it; the SDK builds anew.
         */
        public MyLocationData build() {
            return d;
        }
    }
}
