/*
 * onCreate loads the current settings and shows them through the radio group and the
 * DestPresenter, and the save button sends them unconfirmed. The save reply decides the rest:
 * errno 0 redraws from the reply and toasts, and the conflict errno opens an intercept dialog. Any
 * other errno toasts the server's message. The dialog's confirm calls save again with confirm set,
 * and with the state of a no-remind checkbox placed under the dialog's message.
 */
package com.didi.sdk.business.modesettings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.modesettings.dest.DestPresenter;
import com.didi.sdk.business.modesettings.dest.DestView;
import com.didi.sdk.business.modesettings.dest.intercept.InterceptDialogWithCheckBox;
import com.didi.sdk.business.modesettings.model.ListenModeResponse;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The dispatch-mode settings screen (派单模式设置): the driver's listen mode and destination mode, as
 * the backend keeps them. Saving sends both; a save the backend answers with a conflict shows the
 * intercept dialog, whose confirm button saves again confirmed.
 */
public class ModeSettingsActivity extends BaseRawActivity {

    /**
     * Button types in the intercept dialog. The click callback compares the type, so only confirm
     * saves; cancel just closes the dialog.
     */
    private static final int BUTTON_CANCEL = 1;
    private static final int BUTTON_CONFIRM = 2;

    private RadioGroup listenMode;
    private DestView destView;
    private DestPresenter destPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ModeSettingsActivity.class);
        // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mode_settings_title);
        setContentView(R.layout.activity_mode_settings);
        ModeSettingsConstants.adjustStatusBarStyle(this);
        listenMode = findViewById(R.id.listen_mode);
        destView = findViewById(R.id.dest_view);
        // The presenter is created before the load callback can call initView on it, and before
        // any result reaches onActivityResult.
        destPresenter = new DestPresenter(this, destView);
        findViewById(R.id.save).setOnClickListener(v -> save(false, false));
        ModeSettingsOmegaUtil.trackPageShown(ModeSettingsOmegaUtil.PAGE_TYPE_MODE_SETTINGS);
        // show ignores a null reply, a nonzero errno or missing data, leaving the views as laid
        // out.
        ModeSettingsHelper.getListenMode(new NetRequestCallbackAdapter<ListenModeResponse>() {
            @Override
            public void onReceiveResponse(String id, ListenModeResponse result) {
                show(result);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        destPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Restores the status bar style set in onCreate before the activity is torn down.
        ModeSettingsConstants.restoreStatusBarStyle(this);
        super.onDestroy();
    }

    private void show(ListenModeResponse response) {
        if (response == null || response.getErrno() != 0 || response.getData() == null) {
            return;
        }
        // Only LISTEN_MODE_INSTANT maps to the instant button; any other value checks the all
        // button.
        listenMode.check(response.getData().getListenMode() == ModeSettingsConstants.LISTEN_MODE_INSTANT
                ? R.id.listen_mode_instant : R.id.listen_mode_all);
        destPresenter.initView(response);
    }

    private void save(boolean confirm, boolean noRemind) {
        // LinkedHashMap keeps insertion order for both the request and the tracking call. For
        // example, instant mode with no destination or route plan, confirmed with no remind
        // checked, gives listen_mode, confirm=1 and no_remind=1.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("listen_mode", listenMode.getCheckedRadioButtonId() == R.id.listen_mode_instant
                ? ModeSettingsConstants.LISTEN_MODE_INSTANT : ModeSettingsConstants.LISTEN_MODE_ALL);
        MapServiceProvider.Poi dest = destView.getDest();
        // dest and is_direct are sent only when set, so an unset destination sends no dest key at
        // all; a set one goes as a JSON string.
        if (dest != null) {
            params.put("dest", new Gson().toJson(dest));
        }
        Integer routePlan = destView.selectedRoutePlan();
        if (routePlan != null) {
            params.put("is_direct", routePlan);
        }
        // confirm and no_remind are set only on the save that follows the dialog's confirm button.
        if (confirm) {
            params.put("confirm", 1);
        }
        if (noRemind) {
            params.put("no_remind", 1);
        }
        // The tracking event gets the same params map that is sent.
        ModeSettingsOmegaUtil.kf_orderFilter_save_ck(params);
        ModeSettingsHelper.setListenMode(params, new NetRequestCallbackAdapter<ListenModeResponse>() {
            @Override
            public void onReceiveResponse(String id, ListenModeResponse result) {
                // A conflict opens the dialog instead of a toast. Nothing is saved until the
                // driver confirms, which repeats this request with confirm=1.
                if (result.getErrno() == ModeSettingsConstants.ErrorNo.RESPONSE_MODE_SETTINGS_CONFLICT) {
                    showConflict(result.getErrmsg());
                } else if (result.getErrno() == 0) {
                    show(result);
                    SpiDepsApi.getToastService().showToast(getString(R.string.mode_settings_saved));
                } else {
                    SpiDepsApi.getToastService().showToast(result.getErrmsg());
                }
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                SpiDepsApi.getToastService().showToast(getString(R.string.mode_settings_save_failed));
            }
        });
    }

    /** The intercept dialog: the conflict, a "don't remind me" box, cancel and confirm. */
    private void showConflict(String message) {
        // A one-element array, because the lambdas need an effectively final variable while the
        // checkbox changes the value. Confirm reads it at click time.
        boolean[] noRemind = {false};
        DialogInfo info = new DialogInfo.Builder()
                .setTitle(message)
                .setButton(new DialogButtonInfo.Builder().setType(BUTTON_CANCEL)
                        .setText(getString(R.string.mode_settings_cancel)).setClose(true).build())
                .setButton(new DialogButtonInfo.Builder().setType(BUTTON_CONFIRM)
                        .setText(getString(R.string.mode_settings_confirm)).setClose(true).build())
                .build();
        // The last argument builds the dialog itself, so the checkbox can be added once the
        // intercept page is initialised.
        SpiDepsApi.getDialogService().showDialog(this, info, (type, index, text) -> {
            if (type == BUTTON_CONFIRM) {
                save(true, noRemind[0]);
            }
        }, dialogInfo -> {
            InterceptDialogWithCheckBox dialog = new InterceptDialogWithCheckBox(dialogInfo);
            dialog.setOnInterceptPageInitCallBack(d -> addNoRemindBox(d, noRemind));
            return dialog;
        });
    }

    private void addNoRemindBox(InterceptDialogWithCheckBox dialog, boolean[] noRemind) {
        View msgView = dialog.msgView();
        // With no message view no box is added, and noRemind stays false.
        if (msgView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) msgView.getParent();
        CheckBox box = (CheckBox) getLayoutInflater().inflate(R.layout.mode_settings_no_remind, parent, false);
        box.setOnCheckedChangeListener((button, checked) -> {
            // Each change is written to the shared array. Only checking, not unchecking, is
            // tracked.
            noRemind[0] = checked;
            if (checked) {
                ModeSettingsOmegaUtil.kf_direct_route_card_noremind_ck();
            }
        });
        // Inserted right after the message view in the same parent, so the box shows just below
        // the message.
        parent.addView(box, parent.indexOfChild(msgView) + 1);
    }
}
