/*
 * The member card variant of the goods card. It supplies the two click listeners the base update
 * picks between: the economy one when economic is 1, the page one otherwise.
 */
package com.kf.universal.pay.onecar.view.onecar;

import android.content.Context;

import com.kf.universal.pay.sdk.method.model.GoodsInfo;

/**
 * The card of the member card.
 */
public class UniversalPayMemberCardView extends GoodsCardView {

    public UniversalPayMemberCardView(Context context) {
        super(context);
    }

    @Override
    protected OnClickListener pageListener(GoodsInfo info) {
        return new MemberCardClickListener(this, info);
    }

    @Override
    protected OnClickListener economicListener(GoodsInfo info) {
        return new MemberCardEconomicClickListener(this, info);
    }
}
