package com.didi.sdk.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for the common UI library's alert dialog: a {@link DialogFragment} over a plain
 * {@link AlertDialog} with a message and up to two buttons. A button with a listener leaves closing
 * to the listener; a button without one closes the dialog.
 */
public class AlertDialogFragment extends DialogFragment {

    private Builder builder;

    public interface OnClickListener {
        void onClick(AlertDialogFragment dialog, android.view.View view);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (builder == null) {
            // recreated by the system without its builder: nothing to show
            setShowsDialog(false);
            return super.onCreateDialog(savedInstanceState);
        }
        Context context = requireContext();
        AlertDialog.Builder b = new AlertDialog.Builder(context).setMessage(builder.message);
        if (builder.positiveText != null) {
            b.setPositiveButton(builder.positiveText, null);
        }
        if (builder.negativeText != null) {
            b.setNegativeButton(builder.negativeText, null);
        }
        AlertDialog dialog = b.create();
        dialog.setOnShowListener(d -> {
            bind(dialog.getButton(DialogInterface.BUTTON_POSITIVE), builder.positiveListener);
            bind(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), builder.negativeListener);
            if (builder.positiveColor != 0 && dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getColor(builder.positiveColor));
            }
        });
        return dialog;
    }

    private void bind(Button button, OnClickListener listener) {
        if (button != null) {
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(this, v);
                } else {
                    dismiss();
                }
            });
        }
    }

    public static class Builder {
        private final Context context;
        private AlertController.IconType icon;
        private String message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;
        private int positiveColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIcon(AlertController.IconType icon) {
            this.icon = icon;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** The library's look; the stand-in has only the platform's. */
        public Builder applyDefaultStyle() {
            return this;
        }

        /** A single button with this text that only closes the dialog. */
        public Builder setDefaultButtonText(int textRes) {
            positiveText = context.getString(textRes);
            positiveListener = null;
            return this;
        }

        /** A single button. */
        public Builder setDefaultButton(String text, OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveButtonTextColor(int colorRes) {
            positiveColor = colorRes;
            return this;
        }

        public Builder setPositiveButton(int textRes, OnClickListener listener) {
            positiveText = context.getString(textRes);
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textRes, OnClickListener listener) {
            negativeText = context.getString(textRes);
            negativeListener = listener;
            return this;
        }

        public AlertDialogFragment create() {
            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.builder = this;
            return fragment;
        }
    }
}
