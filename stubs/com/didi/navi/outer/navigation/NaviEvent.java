package com.didi.navi.outer.navigation;

/**
 * Stand-in for the navigation engine SDK (no engine here): a type the navigation contracts name.
 */
public class NaviEvent {
}
