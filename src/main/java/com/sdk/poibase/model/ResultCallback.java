package com.sdk.poibase.model;

import java.io.IOException;

/**
 * The result of one PoiService call.
 */
public interface ResultCallback<T> {
    void onResult(T result);

    void onError(IOException e);
}
