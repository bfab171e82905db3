package com.didi.sdk.business.api;

import android.app.Activity;

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo;
import com.didi.sdk.business.api.OnlineStateServiceProvider.EndOffRequest;
import com.didi.sdk.business.api.OnlineStateServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData;
import com.didi.sdk.business.carstatus.AlertDialogListener;
import com.didi.sdk.business.carstatus.EndOffInterceptCallback;
import com.didi.sdk.business.carstatus.InfoDialogListener;
import com.didi.sdk.business.carstatus.OldInterceptDialogListener;
import com.didi.sdk.business.carstatus.StartOffInterceptCallback;
import com.didi.sdk.business.carstatus.SystemInterceptDialogListener;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.business.view.dialog.CommonDialog;
import com.didi.sdk.business.view.dialog.KfDialog;
import com.didi.sdk.tools.utils.StringUtil;

/**
 * Going on or off duty that the backend intercepts: shows the intercept's dialog on the activity on
 * top and, once the driver accepts, goes on with the request ({@link #handleStartOff()},
 * {@link #handleEndOff(EndOffRequest)}).
 */
public class InterceptManager {

    private static final InterceptManager INSTANCE = new InterceptManager();

    private InterceptManager() {
    }

    public static InterceptManager getInstance() {
        return INSTANCE;
    }

    /** Goes on duty again, the intercept accepted. */
    public void handleStartOff() {
        OnlineService.getInstance().startOff(true);
    }

    /** Goes off duty with the given request. */
    public void handleEndOff(EndOffRequest request) {
        OnlineService.getInstance().endOff(request);
    }

    /**
     * The dialog of an intercepted request. A reply with the intercept gets the system dialog (going
     * on duty: one button that goes on) or the alert (going off duty: go off, or stay); an older
     * reply with only texts and urls gets the two-button dialog, or the one-button info dialog.
     */
    public void showIntercept(boolean startOff, SetOnlineStatusData data) {
        Activity activity = BaseRawActivity.getTopActivity();
        if (activity == null || activity.isFinishing() || data == null) {
            return;
        }
        CommonDialog dialog = new CommonDialog(activity);
        KfDialog.DialogListener listener;
        if (data.intercept == null) {
            if (!StringUtil.isEmpty(data.left_text) && !StringUtil.isEmpty(data.right_text)) {
                // cancel opens the right url, submit the left one
                dialog.setContent(data.title, data.msg, data.right_text, data.left_text);
                listener = new OldInterceptDialogListener(data, dialog, activity);
            } else {
                boolean useRightUrl = !StringUtil.isEmpty(data.right_text);
                dialog.setContent(data.title, data.msg, null, useRightUrl ? data.right_text : data.left_text);
                listener = new InfoDialogListener(useRightUrl, data, activity, dialog);
            }
        } else if (startOff) {
            dialog.setContent(data.title, data.msg, null, data.right_text);
            listener = new SystemInterceptDialogListener(button(data.right_text, data.right_url),
                    new StartOffInterceptCallback(), activity, dialog);
        } else {
            EndOffInterceptCallback callback = new EndOffInterceptCallback(data.intercept);
            dialog.setContent(data.title, data.msg, data.left_text, data.right_text);
            listener = new AlertDialogListener(button(data.right_text, data.right_url),
                    new DialogServiceProvider.ButtonActionListener() {
                        @Override
                        public void onOkClick(String dialogOrderId, Object response, String key) {
                            callback.onAccess(dialogOrderId, response, key);
                        }

                        @Override
                        public void onCancelClick(String dialogOrderId, Object response, String key) {
                            callback.onRefuse(dialogOrderId, response, key);
                        }
                    }, activity, dialog, button(data.left_text, data.left_url));
        }
        dialog.setDialogListener(listener);
        dialog.show();
    }

    private static DialogButtonInfo button(String text, String url) {
        return new DialogButtonInfo.Builder().setText(text).setUrl(StringUtil.isEmpty(url) ? null : url).build();
    }
}
