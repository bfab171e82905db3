package com.didi.map.navi.listener;

/**
 * Stand-in for the navigation engine SDK (no engine here): a listener type NaviSession takes.
 */
public interface RouteCallback {
}
