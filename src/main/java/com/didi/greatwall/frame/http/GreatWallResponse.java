/*
 * Carries the server's reply envelope: a status code, a message and the typed payload, read
 * through getters; it has no setters.
 */
package com.didi.greatwall.frame.http;

/** The verification server's envelope; see {@link GreatWallHttp#parseResponseCode}. */
public class GreatWallResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "GreatWallResponse{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
