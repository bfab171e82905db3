/*
 * Shows and manages the password-free pay contract of one channel. On create it copies the host's
 * extras into PayBaseUtils and builds a SignFlow with itself as the HostView. The flow's server
 * calls report back through showSignStatus and showStatusError, while the buttons and the auto-pay
 * switch hand the page's actions to the flow. The current SignStatus is kept in a field, and the
 * contract is loaded again when a page opened from here returns.
 */
package com.didi.payment.sign.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.base.utils.PayBaseUtils;
import com.didi.payment.base.view.LoadingHelper;
import com.didi.payment.base.view.ToastUtils;
import com.didi.payment.sign.R;
import com.didi.payment.sign.analytics.EventTracker;
import com.didi.payment.sign.analytics.TrackingConstants;
import com.didi.payment.sign.flow.SignFlow;
import com.didi.payment.sign.sdk.open.param.SignParam;
import com.didi.payment.sign.server.bean.SignStatus;
import com.didi.payment.sign.utils.SignDialogHelper;
import com.didi.payment.sign.view.fragment.SignMarketingInfoFragment;
import com.didi.sdk.business.api.WebPageService;

import java.util.HashMap;
import java.util.Map;

/**
 * The password-free pay contract page of one pay channel (extra {@link #EXTRA_CHANNEL_ID}). The
 * host hands the driver's parameters as extras too ("uid", "token", "city_id", "trip_city_id").
 */
public class SignActivity extends FragmentActivity implements SignFlow.HostView {

    public static final String EXTRA_CHANNEL_ID = "channel_id";
    private static final String[] PARAM_EXTRAS = {"uid", "token", "city_id", "trip_city_id"};

    private SignFlow flow;
    private SignParam param;
    private SignStatus status;
    private View root;
    private TextView channelView;
    private TextView statusView;
    private Button signButton;
    private Button unsignButton;
    private CompoundButton autoPaySwitch;
    private SignMarketingInfoFragment marketing;
    /** A page opened from here (the unsign survey): the contract is loaded again when it comes back. */
    private boolean pageOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the extras present are copied, so missing ones keep their earlier values;
        // PayBaseUtils drops any key whose value is null.
        Map<String, String> params = new HashMap<>();
        for (String key : PARAM_EXTRAS) {
            if (getIntent().hasExtra(key)) {
                params.put(key, getIntent().getStringExtra(key));
            }
        }
        // This must happen before flow.reload, because SignFlow reads the token from PayBaseUtils.
        PayBaseUtils.putParams(params);
        // Without the extra, the channel id is 0.
        param = new SignParam(getIntent().getIntExtra(EXTRA_CHANNEL_ID, 0));

        setContentView(R.layout.payment_sign_activity);
        root = findViewById(R.id.sign_root);
        channelView = findViewById(R.id.sign_channel_name);
        statusView = findViewById(R.id.sign_status);
        signButton = findViewById(R.id.sign_btn_sign);
        unsignButton = findViewById(R.id.sign_btn_unsign);
        autoPaySwitch = findViewById(R.id.sign_auto_pay);
        // On a fresh start the marketing fragment is added with commitNow, so it exists at once;
        // after a restore the restored fragment is looked up instead, so no second copy is added.
        if (savedInstanceState == null) {
            marketing = SignMarketingInfoFragment.newInstance(param.channelId);
            getSupportFragmentManager().beginTransaction().add(R.id.sign_marketing, marketing).commitNow();
        } else {
            marketing = (SignMarketingInfoFragment) getSupportFragmentManager().findFragmentById(R.id.sign_marketing);
        }

        flow = new SignFlow(this);
        // Before the first load, status is null and startSign only stores the param.
        signButton.setOnClickListener(v -> flow.startSign(status == null ? null : status.channelInfo, param));
        unsignButton.setOnClickListener(v -> flow.confirmCancelSign());
        autoPaySwitch.setOnCheckedChangeListener((v, checked) -> {
            // The switch shows checked as !closed, so checked == closed means the user changed it.
            // For example, with closed=true the switch is unchecked, and checking it calls
            // switchAutoPay(info, true). Calls to setChecked elsewhere set it to !closed, so they
            // send no request.
            if (status != null && status.autoPayInfo != null && checked == status.autoPayInfo.closed) {
                flow.switchAutoPay(status.autoPayInfo, checked);
            }
        });
        // The loading shown here is dismissed by showSignStatus or showStatusError.
        showLoading(null, false);
        flow.reload(param);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pageOpened) {
            // The flag is cleared before reloading, so a later resume does not reload again.
            pageOpened = false;
            showLoading(null, false);
            flow.reload(param);
        }
        // Runs after any reload, so a sign the channel had not yet authorised is looked up again.
        flow.onResume();
    }

    @Override
    public void onBackPressed() {
        // super is not called; SignFlow decides whether a confirmation comes first.
        flow.close(status);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void showLoading(String msg, boolean cancelable) {
        // The message is ignored; only the root view and the blocking flag go to LoadingHelper.
        LoadingHelper.showLoading(root, !cancelable);
    }

    @Override
    public void dismissLoading() {
        LoadingHelper.hideLoading(root);
    }

    @Override
    public void showAutoPayError(String msg) {
        ToastUtils.showToast(this, TextUtils.isEmpty(msg) ? getString(R.string.wallet_toast_network_failed) : msg);
        // the switch goes back to the saved state
        if (status != null && status.autoPayInfo != null) {
            // Sets the switch back to !closed, which the listener's check ignores, so no new
            // request is sent.
            autoPaySwitch.setChecked(!status.autoPayInfo.closed);
        }
    }

    @Override
    public void showStatusError(String msg) {
        dismissLoading();
        SignDialogHelper.showRetryDialog(this,
                TextUtils.isEmpty(msg) ? getString(R.string.wallet_toast_network_failed) : msg, () -> {
                    showLoading(null, false);
                    flow.reload(param);
                });
    }

    @Override
    public void showSignStatus(SignStatus newStatus) {
        dismissLoading();
        // Computed before status is replaced. The first load, when status is null, never counts as
        // just signed.
        boolean justSigned = status != null && !status.isSigned() && newStatus.isSigned();
        status = newStatus;
        // Lets the flow keep the loaded channel for unsign and auto-pay.
        flow.onStatusShown(newStatus);
        if (newStatus.channelInfo != null) {
            channelView.setText(newStatus.channelInfo.channelName);
        }
        statusView.setText(newStatus.isSigned() ? R.string.payment_sign_status_signed : R.string.payment_sign_status_unsigned);
        signButton.setVisibility(newStatus.isSigned() ? View.GONE : View.VISIBLE);
        unsignButton.setVisibility(newStatus.isSigned() ? View.VISIBLE : View.GONE);
        autoPaySwitch.setVisibility(newStatus.isSigned() && newStatus.autoPayInfo != null ? View.VISIBLE : View.GONE);
        if (newStatus.autoPayInfo != null) {
            autoPaySwitch.setChecked(!newStatus.autoPayInfo.closed);
        }
        Map<String, Object> track = new HashMap<>();
        track.put(TrackingConstants.ParamKeys.channelId, param.channelId);
        EventTracker.trackEventWithParams(this, TrackingConstants.EventNames.kfPaysetSignChannelSw, track);
        // The success dialog appears only on a change from unsigned to signed.
        if (justSigned && marketing != null) {
            marketing.showSignSuccessDialog();
        }
    }

    @Override
    public void openWebPage(String url) {
        // Set before the page opens, so the next onResume reloads the contract.
        pageOpened = true;
        WebPageService.getInstance().openUrl(this, url);
    }
}
