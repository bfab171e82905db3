package com.didi.navi.outer.navigation;

/**
 * Stand-in for the navigation engine SDK (no engine here): a callback type the navigation contracts name.
 */
public interface NaviEventListener {
}
