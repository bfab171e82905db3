package com.didi.common.map.controller;

/**
 * Marker of the parts a map delegate is made of.
 */
public interface MapComponent {
}
