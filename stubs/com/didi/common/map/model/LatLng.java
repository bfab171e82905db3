package com.didi.common.map.model;

/**
 * Stand-in for the map renderer SDK (no rendering here): a geographic point.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
