package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter;

/**
 * Going on duty (出车): asks the backend to set the driver online and keeps the state it answers in
 * {@link OnlineStateService}.
 */
public class OnlineService {

    static final String SET_ONLINE_STATUS_API = "dSetOnlineStatus/index";

    private static final OnlineService INSTANCE = new OnlineService();

    private OnlineService() {
    }

    public static OnlineService getInstance() {
        return INSTANCE;
    }

    public void goOnline() {
        NetRequest request = new NetRequest.Builder()
                .path(SET_ONLINE_STATUS_API)
                .param("status", 1)
                .build();
        NetClient.getInstance().execute(request, new NetRequestCallbackAdapter<SetOnlineStatusResponse>() {
            @Override
            public void onReceiveResponse(String id, SetOnlineStatusResponse result) {
                if (result != null && result.getErrno() == 0 && result.data != null) {
                    OnlineStateService.getInstance().setOnline(result.data.isOnline == 1);
                }
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                OrderLogger.getInstance().error("goOnline failed: " + (response == null ? null : response.getErrmsg()));
            }
        });
    }

    /** The backend's reply: data.isOnline is 1 when the driver is now online. */
    static class SetOnlineStatusResponse extends BaseNetResponse {
        Data data;

        static class Data {
            int isOnline;
        }
    }
}
