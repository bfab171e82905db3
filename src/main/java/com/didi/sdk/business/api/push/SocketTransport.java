package com.didi.sdk.business.api.push;

import com.didiglobal.rabbit.push.Transport;
import com.didiglobal.rabbit.trans.pb.PushMsg;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The push link: one TCP socket to the push server. {@link #open} connects and then reads the server's
 * frames ({@link PushMsg}) until the link closes, handing each to the response callback.
 */
final class SocketTransport implements Transport {

    static final int STATE_IDLE = 0;
    static final int STATE_CONNECTING = 1;
    static final int STATE_CONNECTED = 2;

    interface LinkListener {
        void onLinkUp();

        /** The link closed, or could not be made ({@code wasUp} false). */
        void onLinkDown(boolean wasUp);
    }

    private final LinkListener linkListener;
    private volatile ResponseCallback responseCallback;
    private volatile Socket socket;
    private volatile DataOutputStream out;
    private volatile int state = STATE_IDLE;

    SocketTransport(LinkListener linkListener) {
        this.linkListener = linkListener;
    }

    /** Connects and reads until the link closes; blocks, so it runs on a thread of its own. */
    void open(PushEndpoint endpoint, int timeoutMs) {
        Socket s = new Socket();
        socket = s;
        try {
            s.connect(new InetSocketAddress(endpoint.host, endpoint.port), timeoutMs);
            out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
        } catch (IOException e) {
            closeQuietly(s);
            state = STATE_IDLE;
            linkListener.onLinkDown(false);
            return;
        }
        state = STATE_CONNECTED;
        linkListener.onLinkUp();
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            while (true) {
                PushMsg msg = PushMsg.readFrom(in);
                ResponseCallback callback = responseCallback;
                if (callback != null) {
                    callback.response(msg.getSeq(), 0, msg.getPayload(), msg);
                }
            }
        } catch (IOException e) {
            // the server closed the link, or close() did
        } finally {
            closeQuietly(s);
            out = null;
            state = STATE_IDLE;
            linkListener.onLinkDown(true);
        }
    }

    void markConnecting() {
        state = STATE_CONNECTING;
    }

    void close() {
        Socket s = socket;
        if (s != null) {
            closeQuietly(s);
        }
    }

    @Override
    public boolean isConnected() {
        return state == STATE_CONNECTED;
    }

    @Override
    public int getState() {
        return state;
    }

    /** Writes one encoded frame ({@link PushMsg#encode}); returns the bytes sent, or -1 when the link is down. */
    @Override
    public int send(int seq, byte[] buff, int len, byte[] sign, boolean zip) {
        DataOutputStream stream = out;
        if (stream == null) {
            return -1;
        }
        try {
            synchronized (this) {
                stream.write(buff, 0, len);
                stream.flush();
            }
            return len;
        } catch (IOException e) {
            return -1;
        }
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public boolean isReady() {
        return state == STATE_CONNECTED;
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
