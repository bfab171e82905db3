package com.didi.common.map.model;

/**
 * Stand-in for the map renderer SDK (no rendering here): options of a marker overlay and its items.
 */
public class MarkerOverlayOptions {
    public static class Item {
    }
}
