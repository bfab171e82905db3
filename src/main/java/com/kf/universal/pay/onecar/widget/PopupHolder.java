package com.kf.universal.pay.onecar.widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.kf.universal.pay.onecar.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the cashier's popup: a title and a text with a close button, which dismisses the popup and
 * then runs {@link #getOnDismiss()}.
 */
public class PopupHolder {

    private PopupWindow popupWindow;
    private Function0<Unit> onDismiss;

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public Function0<Unit> getOnDismiss() {
        return onDismiss;
    }

    public void setOnDismiss(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    /** Shows title and content over the anchor's window, in place of a popup shown before. */
    public void show(View anchor, String title, String content) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LinearLayout box = new LinearLayout(anchor.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(anchor.getContext());
        titleView.setText(title);
        box.addView(titleView);
        TextView contentView = new TextView(anchor.getContext());
        contentView.setId(R.id.kf_popup_content);
        contentView.setText(content);
        box.addView(contentView);
        TextView close = new TextView(anchor.getContext());
        close.setId(R.id.kf_popup_close);
        close.setText(R.string.kf_pay_close);
        close.setOnClickListener(new PopupDismissClickListener(this));
        box.addView(close);
        popupWindow = new PopupWindow(box, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
