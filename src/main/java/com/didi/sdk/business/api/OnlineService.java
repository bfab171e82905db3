/*
 * Sends the on/off-duty request to SET_ONLINE_STATUS_API and acts on the reply. An errno of 0
 * applies the backend's state to CarStateManager, an intercept errno hands the reply's data to
 * InterceptManager, and a failed call is only logged. goOnline and goOffline start the flow.
 * startOff and endOff are the package-level entries that carry the intercept confirmation flag.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.OnlineStateServiceProvider.EndOffRequest;
import com.didi.sdk.business.api.OnlineStateServiceProvider.SetOnlineStatusResponse;
import com.didi.sdk.business.carstatus.CarStateManager;
import com.didi.sdk.business.carstatus.CarStatusConstants;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter;
import com.didi.sdk.foundation.tools.BroadcastHelper;

/**
 * Going on duty (出车) and off duty: asks the backend to set the driver online or offline and keeps
 * the state it answers in {@link OnlineStateService}; a request the backend intercepts shows the
 * intercept's dialog ({@link InterceptManager}).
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
        startOff(false);
    }

    public void goOffline() {
        endOff(new EndOffRequest());
    }

    /** Goes on duty; interceptConfirmed once the driver has accepted the backend's intercept. */
    void startOff(boolean interceptConfirmed) {
        // Example: goOnline calls startOff(false), which sends status=1 with interceptConfirmed=0;
        // startOff(true) sends interceptConfirmed=1.
        setOnlineStatus(true, interceptConfirmed ? 1 : 0);
    }

    void endOff(EndOffRequest request) {
        // goOffline passes a new EndOffRequest whose int field defaults to 0, while
        // EndOffRequest.buildRequest sets it to 1.
        setOnlineStatus(false, request.interceptConfirmed);
    }

    private void setOnlineStatus(boolean online, int interceptConfirmed) {
        NetRequest request = new NetRequest.Builder()
                .path(SET_ONLINE_STATUS_API)
                .param("status", online ? 1 : 0)
                .param("phone", DriverInfoService.getInstance().getPhone())
                .param("interceptConfirmed", interceptConfirmed)
                .build();
        NetClient.getInstance().execute(request, new NetRequestCallbackAdapter<SetOnlineStatusResponse>() {
            @Override
            public void onReceiveResponse(String id, SetOnlineStatusResponse result) {
                // A reply without data is dropped, so neither the state nor the intercept dialog
                // changes.
                if (result == null || result.data == null) {
                    return;
                }
                int errno = result.getErrno();
                if (errno == 0) {
                    applyState(result.data.isOnline == 1);
                } else if (errno == CarStatusConstants.RespCode.RESPONSE_START_OFF_INTERVENE
                        || errno == CarStatusConstants.RespCode.RESPONSE_END_OFF_INTERVENE) {
                    // online tells InterceptManager which direction was requested; any other
                    // non-zero errno falls through with no effect.
                    InterceptManager.getInstance().showIntercept(online, result.data);
                }
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                // Failures are only logged; when response is null the message ends with null.
                OrderLogger.getInstance().error((online ? "goOnline" : "goOffline") + " failed: "
                        + (response == null ? null : response.getErrmsg()));
            }
        });
    }

    private static void applyState(boolean online) {
        // The state applied comes from the reply's isOnline, not from the direction requested;
        // going online also sets the timeout and broadcasts action_start_off_success with
        // EXTRA_IS_ONLINE set to 1.
        if (online) {
            CarStateManager.getInstance().setOnline(true);
            OnlineTimeoutManager.getInstance().setTimeout(9999);
            BroadcastHelper.sendBroadcast("action_start_off_success",
                    intent -> intent.putExtra(CarStateManager.EXTRA_IS_ONLINE, 1));
        } else {
            CarStateManager.getInstance().setOffline(true, 0, 0, true, false, true);
        }
    }
}
