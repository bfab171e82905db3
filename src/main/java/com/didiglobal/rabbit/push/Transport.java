/*
 * Sends byte payloads tagged with a sequence number and reports results through the registered
 * ResponseCallback, which gets the seq, a code, raw bytes and a PushMsg; DEFAULT does nothing.
 */
package com.didiglobal.rabbit.push;

import com.didiglobal.rabbit.trans.pb.PushMsg;

public interface Transport {
    boolean isConnected();

    int getState();

    int send(int seq, byte[] buff, int len, byte[] sign, boolean zip);

    void setResponseCallback(ResponseCallback responseCallback);

    boolean isReady();

    Transport DEFAULT = new NoopTransport();

    interface ResponseCallback {
        void response(int seq, int code, byte[] data, PushMsg msg);
    }
}
