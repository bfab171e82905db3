package com.didi.global.loading;

/**
 * Stand-in for the loading library's render types (see {@link Loading}).
 */
public enum LoadingRenderType {
    ANIMATION
}
