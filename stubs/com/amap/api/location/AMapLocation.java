package com.amap.api.location;

/**
 * Stand-in for AMap's location result: a fix, or a failure with latitude and longitude 0.
 */
public class AMapLocation {
    private final double latitude;
    private final double longitude;

    AMapLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
