package com.didi.common.map.model;

import java.util.List;

/**
 * Stand-in for the map renderer SDK (no rendering here): a polygon overlay, its vertices only.
 */
public class Polygon {
    private final List<LatLng> points;

    public Polygon(List<LatLng> points) {
        this.points = points;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
