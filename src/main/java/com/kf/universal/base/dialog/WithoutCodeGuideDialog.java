/*
 * Builds its view tree in code: a title, a bubble text, and confirm and refuse buttons. Each
 * button's listener is given the dialog and reaches its callback and tracking params through the
 * static getters. reportEvent sends events with a copy of the params. On show, a non-empty bubble
 * text is handed to the bubble listener together with the bubble view.
 */
package com.kf.universal.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kf.universal.base.track.EventTracker;
import com.kf.universal.pay.onecar.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The guide to password-free payment: the driver confirms (result 1) or refuses (result 2); the
 * result goes to its {@link Callback}. Refusing closes the dialog, confirming leaves it to the caller.
 */
public class WithoutCodeGuideDialog extends Dialog {

    public interface Callback {
        void onResult(int result);
    }

    private final Callback callback;
    private final Map<String, Object> trackParams;
    private final TextView bubbleView;

    public WithoutCodeGuideDialog(Context context, String title, String bubble,
            Map<String, Object> trackParams, Callback callback) {
        super(context);
        this.callback = callback;
        this.trackParams = trackParams;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        root.addView(titleView);
        bubbleView = new TextView(context);
        bubbleView.setText(bubble);
        root.addView(bubbleView);
        Button confirm = new Button(context);
        // Fixed ids let each button be looked up in this dialog, since there is no layout file.
        confirm.setId(R.id.kf_guide_confirm);
        confirm.setText(R.string.kf_pay_guide_confirm);
        confirm.setOnClickListener(new ConfirmClickListener(this));
        root.addView(confirm);
        Button refuse = new Button(context);
        refuse.setId(R.id.kf_guide_refuse);
        refuse.setText(R.string.kf_pay_guide_refuse);
        refuse.setOnClickListener(new RefuseClickListener(this));
        root.addView(refuse);
        setContentView(root);
    }

    @Override
    public void show() {
        // super.show() runs first, so the bubble view is already in a showing window before the
        // bubble listener gets it.
        super.show();
        CharSequence bubble = bubbleView.getText();
        // A missing or empty bubble text skips the bubble listener entirely.
        if (!TextUtils.isEmpty(bubble)) {
            new WithoutCodeGuideBubbleListener(this).invoke(bubbleView, bubble);
        }
    }

    /**
     * Static, so a listener holding only the dialog can read its private fields.
     */
    public static Callback getCallback(WithoutCodeGuideDialog dialog) {
        return dialog.callback;
    }

    public static Map<String, Object> getTrackParams(WithoutCodeGuideDialog dialog) {
        return dialog.trackParams;
    }

    /** Tracks the event with a copy of the params (the tracker adds the order's fields to its map). */
    public static void reportEvent(WithoutCodeGuideDialog dialog, String eventId, Map<String, Object> params) {
        // A null params map is passed on as null, not as an empty copy.
        EventTracker.trackEvent(eventId, params == null ? null : new HashMap<>(params));
    }
}
