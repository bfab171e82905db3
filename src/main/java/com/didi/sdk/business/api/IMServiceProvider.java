package com.didi.sdk.business.api;

/**
 * The instant-messaging service's types.
 */
public interface IMServiceProvider {

    /** An order the driver can message about. */
    interface IMOrder {
        int getState();
    }
}
