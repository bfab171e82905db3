/*
 * Transport used as Transport.DEFAULT: it reports not connected and not ready with state 0,
 * returns 0 from send without sending anything, and ignores the callback, so no response ever
 * arrives.
 */
package com.didiglobal.rabbit.push;

class NoopTransport implements Transport {
    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public int send(int seq, byte[] buff, int len, byte[] sign, boolean zip) {
        return 0;
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {

    }

    @Override
    public boolean isReady() {
        return false;
    }
}
