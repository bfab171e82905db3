/*
 * Static helpers that build AlertDialogFragment alerts in four shapes: an icon with a default
 * button, a single button with a ClickListener, confirm and cancel with a ConfirmListener, and
 * retry and close. Activity overloads use the activity's support fragment manager, and Fragment
 * overloads use the fragment's context and child fragment manager, then delegate to the core
 * builders. Every button handler here dismisses the dialog before calling back. Dialogs are tagged
 * NormalDialog, except the retry dialog, which is tagged RetryDialog.
 */
package com.didi.payment.base.view;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.didi.payment.base.R;
import com.didi.sdk.view.dialog.AlertController;
import com.didi.sdk.view.dialog.AlertDialogFragment;

public class DialogUtils {

    /**
     * The button text follows the icon: WHITECORRECT gives pay_base_i_know, and any other type,
     * null included, gives pay_base_confirm. Only the button text is set here, with no click
     * handler attached.
     */
    public static void showDialog(Context context, FragmentManager manager, String message,
                                  AlertController.IconType type) {
        new AlertDialogFragment.Builder(context)
                .setIcon(type)
                .setMessage(message)
                .applyDefaultStyle()
                .setDefaultButtonText(type == AlertController.IconType.WHITECORRECT
                        ? R.string.pay_base_i_know : R.string.pay_base_confirm)
                .create()
                .show(manager, "NormalDialog");
    }

    /**
     * Passes a null confirm text so that the five-argument overload picks the label.
     */
    public static void showDialog(Context context, FragmentManager manager, String message, ClickListener listener) {
        showDialog(context, manager, message, null, listener);
    }

    /**
     * A null or empty confirm text is replaced by a resource string chosen by whether a listener
     * exists: no listener gives pay_base_i_know, and a listener gives pay_base_confirm. The icon
     * follows the same split, WHITECORRECT or INFO. For example, a null listener with the text
     * "OK" keeps "OK" but still gets the WHITECORRECT icon.
     */
    public static void showDialog(Context context, FragmentManager manager, String message, String confirm, ClickListener listener) {
        if (TextUtils.isEmpty(confirm)) {
            if (listener == null) {
                confirm = context.getResources().getString(R.string.pay_base_i_know);
            } else {
                confirm = context.getResources().getString(R.string.pay_base_confirm);
            }
        }

        // A PositiveClickListener is built even for a null listener, so the button still dismisses
        // the dialog.
        new AlertDialogFragment.Builder(context)
                .setIcon(listener == null
                        ? AlertController.IconType.WHITECORRECT : AlertController.IconType.INFO)
                .setMessage(message)
                .applyDefaultStyle()
                .setDefaultButton(confirm, new PositiveClickListener(listener))
                .create()
                .show(manager, "NormalDialog");
    }

    /**
     * Both buttons share the same ConfirmListener: the positive button calls onConfirm and the
     * negative button calls onCancel, each after dismissing. The confirm text is tinted
     * pay_base_orange.
     */
    public static void showDialog(Context context, FragmentManager manager, String message, ConfirmListener listener) {
        new AlertDialogFragment.Builder(context)
                .setIcon(AlertController.IconType.INFO)
                .setMessage(message)
                .applyDefaultStyle()
                .setPositiveButtonTextColor(R.color.pay_base_orange)
                .setPositiveButton(R.string.pay_base_confirm, new ConfirmClickListener(listener))
                .setNegativeButton(R.string.pay_base_cancel, new CancelClickListener(listener))
                .create()
                .show(manager, "NormalDialog");
    }

    /**
     * Defaults the icon to WHITECORRECT, so the button reads pay_base_i_know.
     */
    public static void showDialog(FragmentActivity activity, String message) {
        showDialog(activity, message, AlertController.IconType.WHITECORRECT);
    }

    /**
     * Defaults the icon to WHITECORRECT, so the button reads pay_base_i_know.
     */
    public static void showDialog(Fragment fragment, String message) {
        showDialog(fragment, message, AlertController.IconType.WHITECORRECT);
    }

    public static void showDialog(FragmentActivity activity, String message, AlertController.IconType type) {
        showDialog(
                activity,
                activity.getSupportFragmentManager(),
                message,
                type);
    }

    /**
     * The child fragment manager ties the dialog to this fragment, and getContext returns null
     * while the fragment is not attached.
     */
    public static void showDialog(Fragment fragment, String message, AlertController.IconType type) {
        showDialog(
                fragment.getContext(),
                fragment.getChildFragmentManager(),
                message,
                type);
    }

    /**
     * A null confirm text lets the core overload choose the label from the listener.
     */
    public static void showDialog(FragmentActivity activity, String message, ClickListener listener) {
        showDialog(activity, activity.getSupportFragmentManager(), message, null, listener);
    }

    public static void showDialog(FragmentActivity activity, String message, String confirm, ClickListener listener) {
        showDialog(activity, activity.getSupportFragmentManager(), message, confirm, listener);
    }

    /**
     * A null confirm text lets the core overload choose the label from the listener.
     */
    public static void showDialog(Fragment fragment, String message, ClickListener listener) {
        showDialog(fragment.getContext(), fragment.getChildFragmentManager(), message, null, listener);
    }

    public static void showDialog(FragmentActivity activity, String message, ConfirmListener listener) {
        showDialog(activity, activity.getSupportFragmentManager(), message, listener);
    }

    public static void showDialog(Fragment fragment, String message, ConfirmListener listener) {
        showDialog(fragment.getContext(), fragment.getChildFragmentManager(), message, listener);
    }

    /**
     * The retry button dismisses and then calls listener.onConfirm, while close only dismisses.
     * Unlike the other builders, this one has only an activity form, shown through its support
     * fragment manager.
     */
    public static void showRetryDialog(FragmentActivity activity, String message, ClickListener listener) {
        new AlertDialogFragment.Builder(activity)
                .setIcon(AlertController.IconType.INFO)
                .setMessage(message)
                .applyDefaultStyle()
                .setPositiveButtonTextColor(R.color.pay_base_orange)
                .setPositiveButton(R.string.pay_base_retry, new RetryClickListener(listener))
                .setNegativeButton(R.string.pay_base_close, new DismissClickListener())
                .create()
                .show(activity.getSupportFragmentManager(), "RetryDialog");
    }

    /**
     * Callback for dialogs whose only acting button confirms.
     */
    public interface ClickListener {
        void onConfirm();
    }

    /**
     * Callback pair for confirm and cancel dialogs, in which each button press calls exactly one
     * method.
     */
    public interface ConfirmListener {

        void onConfirm();

        void onCancel();
    }
}
