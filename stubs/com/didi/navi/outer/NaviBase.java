package com.didi.navi.outer;

/**
 * Stand-in for the navigation engine SDK (no engine here): the marker of navigation parts. Empty: NaviController and NaviSession declare destroy() with different return types.
 */
public interface NaviBase {
}
