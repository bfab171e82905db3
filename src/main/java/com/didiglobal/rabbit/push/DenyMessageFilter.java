/*
 * Message filter that rejects every received message by always returning false.
 */
package com.didiglobal.rabbit.push;

import okhttp3.ReceivedMessage;

class DenyMessageFilter implements MessageFilter {
    @Override
    public boolean accept(ReceivedMessage message) {
        return false;
    }
}
