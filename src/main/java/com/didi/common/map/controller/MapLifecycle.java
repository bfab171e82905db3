package com.didi.common.map.controller;

/**
 * Marker of the map parts that follow the host's lifecycle.
 */
public interface MapLifecycle {
}
