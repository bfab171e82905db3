package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.BaseNetResponse;

/**
 * The backend's replies about the driver's on/off-duty state, and the request that goes off duty.
 */
public interface OnlineStateServiceProvider {

    /** The reply of the status query: whether the driver is online, or must go offline. */
    class GetOnlineStatusResponse extends BaseNetResponse {
        public RespData data;

        public static class RespData {
            public int isOnline;
            public int needOffline;
            /** 1 when the driver has agreed to trips being recorded. */
            public int isRecordPermission;
        }
    }

    /**
     * The reply of going on or off duty: the state now kept, or (errno the intercept code) the
     * dialog's texts and urls and, from the newer servers, the intercept itself.
     */
    class SetOnlineStatusResponse extends BaseNetResponse {
        public SetOnlineStatusData data;

        public static class SetOnlineStatusData {
            public int isOnline;
            public String title = "";
            public String msg = "";
            public String left_text = "";
            public String right_text = "";
            public String left_url = "";
            public String right_url = "";
            public InterceptData intercept;
        }

        public static class InterceptData {
            /** 1: accepting the dialog goes on with the request. */
            public int type;
        }
    }

    /** Going off duty; built by {@link #buildRequest()} once the driver has accepted the intercept. */
    class EndOffRequest {
        public int interceptConfirmed;

        public static EndOffRequest buildRequest() {
            EndOffRequest request = new EndOffRequest();
            request.interceptConfirmed = 1;
            return request;
        }
    }
}
