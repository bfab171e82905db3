package com.didi.common.map;

import android.graphics.PointF;

import com.didi.common.map.model.LatLng;

/**
 * Stand-in for the map renderer SDK's map (no rendering here): its projection places a point on a
 * Web-Mercator plane at the map's zoom (256 px tiles), with (0, 0) at the top-left of the world. The
 * nested types are the listener and adapter types the map contracts name.
 */
public class Map {

    private final Projection projection;

    public Map(float zoom) {
        this.projection = new Projection(256 * Math.pow(2, zoom));
    }

    public Projection getProjection() {
        return projection;
    }

    public static class Projection {
        private final double worldSize;

        Projection(double worldSize) {
            this.worldSize = worldSize;
        }

        public PointF toScreenLocation(LatLng latLng) {
            double x = (latLng.longitude + 180) / 360 * worldSize;
            double sin = Math.sin(Math.toRadians(latLng.latitude));
            double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
            return new PointF((float) x, (float) y);
        }
    }

    public interface OnOverlayClickListener {
    }

    public interface OnOverlayDragListener {
    }

    public interface InfoWindowAdapter {
    }

    public interface AsyncListener {
    }

    public static class MarkerInfo {
    }

    public static class OverlayView {
    }
}
