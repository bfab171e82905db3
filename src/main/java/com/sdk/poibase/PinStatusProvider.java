package com.sdk.poibase;

/**
 * Reports a status as two ints, a code and a type.
 */
public interface PinStatusProvider {
    int getCode();

    int getType();
}
