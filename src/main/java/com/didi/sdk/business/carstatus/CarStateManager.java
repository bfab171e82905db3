package com.didi.sdk.business.carstatus;

import com.didi.sdk.business.api.OnlineStateService;
import com.didi.sdk.business.api.OnlineTimeoutManager;
import com.didi.sdk.business.api.OrderLogger;
import com.didi.sdk.business.api.ToastService;
import com.didi.sdk.foundation.tools.BroadcastHelper;

/**
 * Changes the car's on/off-duty state, which {@link OnlineStateService} keeps.
 */
public class CarStateManager {

    public static final String ACTION_CAR_STATUS_OFF = "action_car_status_off";

    public static final String EXTRA_IS_ONLINE = "is_online";

    static final int OFFLINE_TIMEOUT = 10000;

    private static final CarStateManager INSTANCE = new CarStateManager();

    private CarStateManager() {
    }

    public static CarStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isOnline() {
        return OnlineStateService.getInstance().isOnline();
    }

    public void setOnline(boolean online) {
        OnlineStateService.getInstance().setOnline(online);
    }

    /**
     * Goes off duty here (the backend has its state already): logs who and why, and as asked sends
     * the off-duty broadcast, toasts, and sets the offline timeout.
     */
    public void setOffline(boolean byDriver, int offType, int reason, boolean notify, boolean showToast,
                           boolean resetTimeout) {
        OrderLogger.getInstance().info("off duty: type " + offType + ", reason " + reason + (byDriver ? ", by the driver" : ""));
        OnlineStateService.getInstance().setOnline(false);
        if (resetTimeout) {
            OnlineTimeoutManager.getInstance().setTimeout(OFFLINE_TIMEOUT);
        }
        if (notify) {
            BroadcastHelper.sendBroadcast(ACTION_CAR_STATUS_OFF, intent -> intent.putExtra(EXTRA_IS_ONLINE, 0));
        }
        if (showToast) {
            ToastService.getInstance().showToast(R.string.car_status_off_duty);
        }
    }
}
