/*
 * Rebuilds its children from an ExplainInfo on each bind: the price line always, and the
 * over-price line only when the info has one. The click listeners are given this view and values
 * fixed at bind time, so changed text needs a new bind.
 */
package com.kf.universal.pay.onecar.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kf.universal.pay.onecar.R;
import com.kf.universal.pay.sdk.method.model.ExplainInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The bill's price explanation: a click on the price explain gives (title, content) to
 * {@link #getExplainCallback()}, one on the over-price explain (url, text).
 */
public class ExplainView extends LinearLayout {

    private Function2<String, String, Unit> explainCallback;

    public ExplainView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public Function2<String, String, Unit> getExplainCallback() {
        return explainCallback;
    }

    public void setExplainCallback(Function2<String, String, Unit> explainCallback) {
        this.explainCallback = explainCallback;
    }

    public void bind(ExplainInfo info) {
        // Clearing first means a rebind replaces the old lines; a null info leaves the view empty.
        removeAllViews();
        if (info == null) {
            return;
        }
        TextView price = new TextView(getContext());
        price.setId(R.id.kf_price_explain);
        price.setText(info.title);
        // A null title or content becomes an empty string, so the listener is never given null for
        // either.
        price.setOnClickListener(new PriceExplainClickListener(this, nonNull(info.title), nonNull(info.content)));
        addView(price);
        if (info.overPriceExplain != null) {
            TextView overPrice = new TextView(getContext());
            overPrice.setId(R.id.kf_over_price_explain);
            overPrice.setText(info.overPriceExplain.text);
            // The whole over-price object goes to its listener, which is created only when that
            // object exists.
            overPrice.setOnClickListener(new OverPriceExplainClickListener(this, info.overPriceExplain));
            addView(overPrice);
        }
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
