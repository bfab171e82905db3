package com.didi.common.map;

/**
 * The map renderers a host app can use; MapConfig picks one by the host package.
 */
public enum MapVendor {
    GOOGLE,
    DIDI,
    TENCENT,
    DMAP_ONLY
}
