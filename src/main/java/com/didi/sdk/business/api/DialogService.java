package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.didi.sdk.business.api.DialogServiceProvider.DialogFactory;
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.didi.sdk.business.api.DialogServiceProvider.OnButtonClickListener;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.business.view.dialog.bottom_style.KfDialogFactory;
import com.didi.sdk.business.view.dialog.fragment.AbsDialogFragment;

/**
 * Shows dialogs: builds the fragment with the given factory (the bottom-style {@link KfDialogFactory}
 * when none) and shows it on the activity given, else on the activity on top.
 */
public class DialogService {

    private static final String TAG = "DialogService";

    private static final DialogService INSTANCE = new DialogService();

    private DialogService() {
    }

    public static DialogService getInstance() {
        return INSTANCE;
    }

    /** The fragment shown, or null when there is no live activity to show it on. */
    public AbsDialogFragment showDialog(Context context, DialogInfo dialogInfo,
                                        OnButtonClickListener listener, DialogFactory factory) {
        Activity activity = context instanceof Activity ? (Activity) context : BaseRawActivity.getTopActivity();
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return null;
        }
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return null;
        }
        AbsDialogFragment fragment = (factory != null ? factory : new KfDialogFactory()).create(dialogInfo);
        fragment.setDialogClickListener(listener);
        fragment.show(fragmentManager, TAG);
        return fragment;
    }
}
