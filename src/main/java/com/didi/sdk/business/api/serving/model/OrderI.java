package com.didi.sdk.business.api.serving.model;

/**
 * An order the driver serves.
 */
public interface OrderI {
    String getOid();
}
