package com.didi.sdk.business.orderselector;

import android.content.Context;

import com.didi.sdk.business.api.BusinessModels;
import com.didi.sdk.business.api.orderselector.OrderSelectorServiceProvider;
import com.didi.sdk.business.orderselector.constants.OrderTabType;
import com.didi.sdk.business.orderselector.view.OrderSelectorActivity;

import java.util.ArrayList;

/**
 * The order selector behind {@code OrderSelectorManager}, found through the service loader
 * (META-INF/services): opening it starts the order hall; its diversion config offers this flavor's
 * tabs.
 */
public class OrderSelectorService implements OrderSelectorServiceProvider {

    @Override
    public void openSelector(int type, Context context, String url, String tag, String title, String extra) {
        OrderSelectorActivity.start(context);
    }

    @Override
    public BusinessModels.DiversionData getDiversionConfig() {
        BusinessModels.DiversionData data = new BusinessModels.DiversionData();
        data.tabs = new ArrayList<>();
        for (OrderTabType type : FlavorConfig.Companion.getTabs()) {
            OrderSelectorTab tab = new OrderSelectorTab();
            tab.type = type.ordinal();
            tab.name = type.name();
            data.tabs.add(tab);
        }
        return data;
    }
}
