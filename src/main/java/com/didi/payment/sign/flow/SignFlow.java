package com.didi.payment.sign.flow;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.base.utils.PayBaseUtils;
import com.didi.payment.base.view.DialogUtils;
import com.didi.payment.sign.R;
import com.didi.payment.sign.analytics.EventTracker;
import com.didi.payment.sign.analytics.TrackingConstants;
import com.didi.payment.sign.sdk.open.ISignApi;
import com.didi.payment.sign.sdk.open.SignSdk;
import com.didi.payment.sign.sdk.open.param.CancelSignParam;
import com.didi.payment.sign.sdk.open.param.QuerySignStatusParam;
import com.didi.payment.sign.sdk.open.param.SignParam;
import com.didi.payment.sign.server.SignService;
import com.didi.payment.sign.server.bean.AutoPayInfo;
import com.didi.payment.sign.server.bean.SignStatus;
import com.didi.sdk.util.ToastHelper;
import com.didichuxing.foundation.rpc.RpcServiceBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * The presenter of the password-free contract page of one pay channel: loads the contract, signs it
 * through the channel's sign SDK and records it with the payment server, unsigns it, and switches
 * auto-pay. Its host view shows the results.
 */
public class SignFlow {

    /** An unsign started from the page. */
    static final int REQUEST_CANCEL_SIGN = 1;
    /** The channel has not authorised the sign yet; the data holds the sign's number and token. */
    static final int RESULT_SIGN_PENDING = 1;

    public interface HostView {
        Context getContext();

        FragmentActivity getActivity();

        void showLoading(String msg, boolean cancelable);

        void dismissLoading();

        void showAutoPayError(String msg);

        void showStatusError(String msg);

        void showSignStatus(SignStatus status);

        void openWebPage(String url);
    }

    final HostView hostView;
    private final SignService service;
    private final ISignApi signApi = SignSdk.getSignApi();
    SignStatus.ChannelInfo channelInfo;
    String channelName;
    /** The page's parameter: the channel it shows. */
    SignParam retryParam;
    /** Set once a sign's outcome is taken over by the page, so closing the SDK's sign keeps the page. */
    boolean dismissed;
    /** A sign the channel has not authorised yet, looked up again when the page comes back. */
    private QuerySignStatusParam pendingQuery;
    private String pendingData;
    private String pendingMsg;

    public SignFlow(HostView hostView) {
        this.hostView = hostView;
        this.service = new RpcServiceBuilder(hostView.getContext()).create(SignService.class, null);
    }

    private Map<String, Object> params(int channelId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token());
        params.put("channelId", channelId);
        return params;
    }

    private String token() {
        return PayBaseUtils.getUserParam(hostView.getContext(), "token");
    }

    /** Loads the contract of the param's channel. */
    public void reload(SignParam param) {
        retryParam = param;
        service.querySignStatus(params(param.channelId), new SignStatusCallback(this));
    }

    /** Keeps the loaded channel for the page's actions. */
    public void onStatusShown(SignStatus status) {
        if (status.channelInfo != null) {
            channelInfo = status.channelInfo;
            channelName = status.channelInfo.channelName;
        }
    }

    /** Asks to confirm the sign of the channel; confirmed, the channel's sign starts. */
    public void startSign(SignStatus.ChannelInfo channel, SignParam param) {
        channelInfo = channel;
        retryParam = param;
        if (channel == null) {
            return;
        }
        channelName = channel.channelName;
        Map<String, Object> track = new HashMap<>();
        track.put(TrackingConstants.ParamKeys.payChannel, channel.channelId);
        EventTracker.trackEventWithParams(hostView.getContext(), TrackingConstants.EventNames.kfPaysetSignChannelCk, track);
        DialogUtils.showDialog(hostView.getActivity(), channel.signDesc, channel.signTitle,
                new ChannelSignCallback(this, channel.signTitle, channel.signDesc));
    }

    /** Signs the channel through the sign SDK; its outcome comes to {@link #onResult}. */
    void startChannelSign(int channelId, String name, String title, String desc) {
        SignParam param = new SignParam(channelId);
        param.token = token();
        param.channelName = name;
        param.title = title;
        param.desc = desc;
        dismissed = false;
        signApi.sign(hostView.getActivity(), param, new SignFlowListener(this));
    }

    /**
     * The channel's outcome of a sign: signed at the channel, it is recorded with the payment
     * server; not yet authorised, it is looked up again when the page comes back; otherwise the
     * sign can be retried.
     */
    void onResult(int resultCode, String msg, String data) {
        dismissed = true;
        hostView.dismissLoading();
        if (channelInfo == null) {
            return;
        }
        JsonObject sign = TextUtils.isEmpty(data) ? null : JsonParser.parseString(data).getAsJsonObject();
        if (resultCode == 0 && sign != null) {
            hostView.showLoading(hostView.getContext().getString(R.string.wallet_toast_sign_result_loading), false);
            Map<String, Object> params = params(channelInfo.channelId);
            params.put("signNo", sign.get("signNo").getAsString());
            service.sign(params, new SignInfoCallback(this));
        } else if (resultCode == RESULT_SIGN_PENDING && sign != null) {
            pendingQuery = new QuerySignStatusParam(channelInfo.channelId, token(),
                    sign.get("signNo").getAsString(), sign.get("signToken").getAsString());
            pendingData = data;
            pendingMsg = msg;
            ToastHelper.showShortMessage(hostView.getContext(), msg);
        } else {
            EventTracker.trackBindError(channelInfo.channelId, msg);
            DialogUtils.showRetryDialog(hostView.getActivity(), msg, new RetrySignCallback(this));
        }
    }

    /** The page is back: a sign the channel had not authorised is looked up again. */
    public void onResume() {
        if (pendingQuery != null) {
            FallbackCallback callback = new FallbackCallback(this, pendingData, pendingMsg);
            QuerySignStatusParam query = pendingQuery;
            pendingQuery = null;
            signApi.querySignStatus(hostView.getContext(), query, callback::onCancelResult);
        }
    }

    /** Asks to confirm the unsign; confirmed, the channel ends the contract. */
    public void confirmCancelSign() {
        if (channelInfo == null) {
            return;
        }
        EventTracker.trackEvent(hostView.getContext(), TrackingConstants.EventNames.kfPaysetSignChannelCloseCk);
        CancelSignParam param = new CancelSignParam(channelInfo.channelId, token());
        DialogUtils.showDialog(hostView.getActivity(), channelInfo.unsignTip, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirm() {
                EventTracker.trackEvent(hostView.getContext(), TrackingConstants.EventNames.kfPaysetSignChannelCloseConfirmCk);
                cancelSign(param, REQUEST_CANCEL_SIGN);
            }

            @Override
            public void onCancel() {
                EventTracker.trackEvent(hostView.getContext(), TrackingConstants.EventNames.kfPaysetSignChannelClosePopupCancelCk);
            }
        });
    }

    void cancelSign(CancelSignParam param, int requestCode) {
        hostView.showLoading(null, false);
        signApi.cancelSign(hostView.getActivity(), param, new CancelSignCallback(this, param, requestCode));
    }

    /** Switches auto-pay of the signed contract; the server's answer updates the info. */
    public void switchAutoPay(AutoPayInfo info, boolean enable) {
        if (channelInfo == null) {
            return;
        }
        Map<String, Object> params = params(channelInfo.channelId);
        params.put("enable", enable);
        Map<String, Object> track = new HashMap<>();
        track.put(TrackingConstants.ParamKeys.autoPayStatus, enable ? 1 : 0);
        EventTracker.trackEventWithParams(hostView.getContext(), TrackingConstants.EventNames.kfAutopayPaywayItemCk, track);
        service.switchAutoPay(params, new AutoPayCallback(this, info, enable));
    }

    /** Leaving the page: without a signed contract it asks to confirm first. */
    public void close(SignStatus status) {
        EventTracker.trackEvent(hostView.getContext(), TrackingConstants.EventNames.kfAutopayReturnBtCk);
        CloseConfirmCallback close = new CloseConfirmCallback(this);
        if (status != null && !status.isSigned() && status.channelInfo != null) {
            EventTracker.trackEvent(hostView.getContext(), TrackingConstants.EventNames.kfAutopayPopupSw);
            DialogUtils.showDialog(hostView.getActivity(), status.channelInfo.signDesc, close);
        } else {
            close.onConfirm();
        }
    }
}
