/*
 * Holds the driver's online flag and asks GET_ONLINE_STATUS_API for the current status. Each
 * reply, including a null or failed one, goes to CarStateFlavor.handleGetOnlineResponse. A
 * successful reply that has data also triggers the record-permission broadcast.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.OnlineStateServiceProvider.GetOnlineStatusResponse;
import com.didi.sdk.business.carstatus.CarStateFlavor;
import com.didi.sdk.business.carstatus.RecordFlagIntentLambda;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter;
import com.didi.sdk.foundation.tools.BroadcastHelper;

/**
 * Whether the driver is online (出车), as the backend last answered.
 */
public class OnlineStateService {

    static final String GET_ONLINE_STATUS_API = "dGetOnlineStatus/index";

    /** Sent with the driver's record-permission flag once the status is applied. */
    public static final String ACTION_RECORD_PROTOCOL_FLAG = "action_record_protocol_flag";

    private static final OnlineStateService INSTANCE = new OnlineStateService();

    /**
     * volatile, so a value written by setOnline is seen by readers on other threads.
     */
    private volatile boolean online;

    private OnlineStateService() {
    }

    public static OnlineStateService getInstance() {
        return INSTANCE;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    /** Asks the backend for the driver's status and applies it (CarStateFlavor). */
    public void requestOnlineStatus() {
        NetRequest request = new NetRequest.Builder()
                .path(GET_ONLINE_STATUS_API)
                .param("phone", DriverInfoService.getInstance().getPhone())
                .build();
        NetClient.getInstance().execute(request, new NetRequestCallbackAdapter<GetOnlineStatusResponse>() {
            @Override
            public void onReceiveResponse(String id, GetOnlineStatusResponse result) {
                // The handler is called before any check, so it also receives null replies and
                // replies with a non-zero errno.
                CarStateFlavor.handleGetOnlineResponse(result);
                // The broadcast needs errno 0 and non-null data, since RecordFlagIntentLambda is
                // built from result.data.
                if (result != null && result.getErrno() == 0 && result.data != null) {
                    BroadcastHelper.sendBroadcast(ACTION_RECORD_PROTOCOL_FLAG, new RecordFlagIntentLambda(result.data));
                }
            }
        });
    }
}
