package com.didi.navi.outer.route;

/**
 * Stand-in for the navigation engine SDK (no engine here): a type the navigation contracts name.
 */
public class RouteOptions {
}
