/*
 * A text bubble that starts hidden and shows the guide model's text only when there is some. The
 * click listener is set once in the constructor and given this view, so a callback set later is
 * still found through the getter.
 */
package com.kf.universal.pay.onecar.view.onecar;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.kf.universal.pay.onecar.view.listener.ISignBubbleGuideListener;
import com.kf.universal.pay.sdk.method.model.SignGuideModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The bubble guiding to password-free payment; shown while the bill has a guide, a click runs
 * {@link #getClickCallback()}.
 */
public class PayGuideSignBubbleView extends TextView implements ISignBubbleGuideListener {

    private Function0<Unit> clickCallback;

    public PayGuideSignBubbleView(Context context) {
        super(context);
        // Stays hidden until checkShowGuideBubble gets a model with text.
        setVisibility(GONE);
        setOnClickListener(new PayGuideSignBubbleClickListener(this));
    }

    public Function0<Unit> getClickCallback() {
        return clickCallback;
    }

    public void setClickCallback(Function0<Unit> clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public void checkShowGuideBubble(SignGuideModel model) {
        // A null model or an empty text hides the bubble, so stale text from an earlier model is
        // not left showing.
        if (model != null && !TextUtils.isEmpty(model.text)) {
            setText(model.text);
            setVisibility(VISIBLE);
        } else {
            hideGuideBubble();
        }
    }

    @Override
    public void hideGuideBubble() {
        setVisibility(GONE);
    }
}
