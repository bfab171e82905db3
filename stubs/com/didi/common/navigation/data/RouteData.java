package com.didi.common.navigation.data;

/**
 * Stand-in for the navigation engine SDK (no engine here): a data type the navigation callbacks name.
 */
public class RouteData {
}
