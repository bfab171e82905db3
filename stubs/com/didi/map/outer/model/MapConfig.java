package com.didi.map.outer.model;

/**
 * Stand-in for the map renderer SDK (no rendering here): a type the navigation contracts name.
 */
public class MapConfig {
}
