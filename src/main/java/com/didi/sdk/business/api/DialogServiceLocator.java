/*
 * Gives callers a single entry point for dialogs and forwards each call unchanged to
 * DialogService, returning its fragment.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.sdk.business.api.DialogServiceProvider.DialogFactory;
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.didi.sdk.business.api.DialogServiceProvider.OnButtonClickListener;
import com.didi.sdk.business.view.dialog.fragment.AbsDialogFragment;

/**
 * Where callers find the dialog service: hands each dialog to {@link DialogService}.
 */
public class DialogServiceLocator {

    private static final DialogServiceLocator INSTANCE = new DialogServiceLocator();

    private DialogServiceLocator() {
    }

    public static DialogServiceLocator getInstance() {
        return INSTANCE;
    }

    public AbsDialogFragment showDialog(Context context, DialogInfo dialogInfo,
                                        OnButtonClickListener listener, DialogFactory factory) {
        // Returns null when no live FragmentActivity is found or its state is saved; a null
        // factory gets the bottom-style dialog.
        return DialogService.getInstance().showDialog(context, dialogInfo, listener, factory);
    }
}
