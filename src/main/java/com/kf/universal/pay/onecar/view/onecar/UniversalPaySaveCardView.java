/*
 * The saving card variant. The base update calls these on each update, so each one creates a fresh
 * listener holding this card and the latest goods info.
 */
package com.kf.universal.pay.onecar.view.onecar;

import android.content.Context;

import com.kf.universal.pay.sdk.method.model.GoodsInfo;

/**
 * The card of the saving card.
 */
public class UniversalPaySaveCardView extends GoodsCardView {

    public UniversalPaySaveCardView(Context context) {
        super(context);
    }

    @Override
    protected OnClickListener pageListener(GoodsInfo info) {
        return new SaveCardClickListener(this, info);
    }

    @Override
    protected OnClickListener economicListener(GoodsInfo info) {
        return new SaveCardEconomicClickListener(this, info);
    }
}
