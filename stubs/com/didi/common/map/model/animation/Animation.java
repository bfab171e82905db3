package com.didi.common.map.model.animation;

/**
 * Stand-in for the map renderer SDK (no rendering here): a type the map contracts name.
 */
public class Animation {
}
