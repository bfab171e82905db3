/*
 * Declares the contract for a push messaging service that implementations register through the
 * @ServiceProvider annotation. Callers drive it with lifecycle methods: init with a Context, then
 * start, connect, disconnect, reconnect, pause, resume, release and destroy. They query its state
 * through isConnected, isBound and isRunning. Five kinds of listener are attached and detached
 * through matching add and remove pairs. Outgoing payloads go through sendMessage overloads that
 * each return a BigInteger. The interface holds no state and enforces no call order, which falls
 * to each implementation.
 */
package com.didi.sdk.business.api.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;
import com.squareup.wire.Message;

import java.math.BigInteger;

@ServiceProvider
public interface PushService {

    /**
     * Bare int constants named after their own values; nothing in this interface reads them, so
     * their meaning comes from whoever passes or compares them.
     */
    interface Codes {
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_13 = 13;
        int CODE_22 = 22;
        int CODE_35 = 35;
        int CODE_54 = 54;
        int CODE_111 = 111;
        int CODE_202 = 202;
        int CODE_301 = 301;
        int CODE_303 = 303;
        int CODE_2000 = 2000;
        int CODE_2001 = 2001;
        int CODE_2002 = 2002;
        int CODE_2050 = 2050;
        int CODE_2051 = 2051;
        int CODE_2060 = 2060;
        int CODE_2070 = 2070;
        int CODE_2071 = 2071;
        int CODE_2072 = 2072;
        int CODE_2073 = 2073;
        int CODE_2074 = 2074;
        int CODE_2075 = 2075;
        int CODE_2076 = 2076;
        int CODE_2089 = 2089;
    }

    void init(Context context);

    void start();

    void connect();

    void disconnect();

    void reconnect();

    void release();

    void destroy();

    boolean isConnected();

    boolean isBound();

    void clear();

    boolean isRunning();

    void addDmcListener(DmcDiPushListener<?> listener);

    void addStartListener(OnStartPushListener listener);

    void addCommonListener(CommonDiPushListener listener);

    void addDpushListener(com.didi.sdk.dpush.DPushListener listener);

    void addTpushListener(com.didi.sdk.tpush.TPushListener listener);

    void removeDmcListener(DmcDiPushListener<?> listener);

    void removeStartListener(OnStartPushListener listener);

    void removeCommonListener(CommonDiPushListener listener);

    void removeDpushListener(com.didi.sdk.dpush.DPushListener listener);

    void removeTpushListener(com.didi.sdk.tpush.TPushListener listener);

    /**
     * The overloads differ only in how the type and payload are given: an int or a MsgType for the
     * type, and a Wire Message, a BinaryMsg or raw bytes for the payload.
     */
    BigInteger sendMessage(int type, Message message);

    BigInteger sendMessage(int type, BinaryMsg message);

    BigInteger sendMessage(int type, byte[] bytes);

    BigInteger sendMessage(MsgType type, Message message);

    void handleIntent(Intent intent);

    void handleMessage(String payload);

    String getString(Context context, String key);

    void registerReceiver(BroadcastReceiver receiver);

    void unregisterReceiver(BroadcastReceiver receiver);

    void setDebug(boolean debug);

    void resume();

    void flush();

    void setEnabled(boolean enabled);

    void pause();

}
