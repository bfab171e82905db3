package com.didi.map.core.point;

/**
 * Stand-in for the map renderer SDK (no rendering here): a type the navigation contracts name.
 */
public class GeoPoint {
}
