package com.kf.universal.pay.onecar.view.onecar;

import android.content.Context;

import com.kf.universal.pay.sdk.method.model.GoodsInfo;

import java.util.HashMap;

/**
 * The card of the discount package.
 */
public class UniversalPayDiscountPackageView extends GoodsCardView {

    public UniversalPayDiscountPackageView(Context context) {
        super(context);
    }

    @Override
    protected OnClickListener pageListener(GoodsInfo info) {
        return new DiscountPackageClickListener(this, info);
    }

    @Override
    protected OnClickListener economicListener(GoodsInfo info) {
        return new DiscountPackageEconomicClickListener(this, info);
    }

    /** The tracking params of a goods card: its title and sku id. */
    public HashMap<String, Object> getTrackParams(GoodsInfo info) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("title", info.title);
        params.put("sku_id", info.goodsId);
        return params;
    }
}
