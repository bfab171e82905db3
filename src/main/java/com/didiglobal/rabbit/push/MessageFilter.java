/*
 * Decides whether a received message is accepted; the DEFAULT filter rejects every message.
 */
package com.didiglobal.rabbit.push;

import okhttp3.ReceivedMessage;

public interface MessageFilter {
    boolean accept(ReceivedMessage o);

    MessageFilter DEFAULT = new DenyMessageFilter();
}
