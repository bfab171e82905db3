/*
 * Plain holder for a route's url, code, name and long timestamp.
 */
package com.didi.map.navi;

public class RouteInfo {
    public String url;
    public String code;
    public String name;
    public long timestamp;
}
