package com.amap.api.location;

/**
 * Stand-in for AMap's location result: a fix (error code 0) or a failure (error code 1: no
 * location permission, 2: no fix known; latitude and longitude are then 0).
 */
public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final int errorCode;

    AMapLocation(double latitude, double longitude, int errorCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.errorCode = errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
