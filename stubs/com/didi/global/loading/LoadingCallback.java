package com.didi.global.loading;

/**
 * Stand-in for the loading library's callback (see {@link Loading}); nothing calls into it.
 */
public interface LoadingCallback {
}
