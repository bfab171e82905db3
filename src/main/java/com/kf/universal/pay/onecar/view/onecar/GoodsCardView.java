package com.kf.universal.pay.onecar.view.onecar;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kf.universal.pay.sdk.method.model.GoodsInfo;

/**
 * A goods card of the cashier: title and price. A click on an economy card asks its CardListener to
 * select or deselect the goods; one on a normal card opens the goods page.
 */
public abstract class GoodsCardView extends LinearLayout implements ICardView {

    private final TextView titleView;
    private final TextView priceView;
    private ICardView.CardListener cardListener;
    private GoodsInfo info;

    protected GoodsCardView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        titleView = new TextView(context);
        addView(titleView);
        priceView = new TextView(context);
        addView(priceView);
    }

    protected abstract OnClickListener pageListener(GoodsInfo info);

    protected abstract OnClickListener economicListener(GoodsInfo info);

    @Override
    public void update(GoodsInfo info) {
        this.info = info;
        if (info == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        titleView.setText(info.title);
        priceView.setText(info.price);
        setSelected(info.selected == 1);
        setOnClickListener(info.economic == 1 ? economicListener(info) : pageListener(info));
    }

    @Override
    public void addListener(ICardView.CardListener listener) {
        cardListener = listener;
    }

    public ICardView.CardListener getCardListener() {
        return cardListener;
    }

    public GoodsInfo getGoodsInfo() {
        return info;
    }
}
