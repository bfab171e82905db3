/*
 * Combines the IM order and order info interfaces, adding an enabled flag and start and end Poi
 * accessors.
 */
package com.didi.sdk.business.api.orderselector.status;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderApi;

public interface OrderSelectorStatus extends IMServiceProvider.IMOrder, OrderApi.OrderInfo {
    boolean isEnabled();

    MapServiceProvider.Poi getStartPoi();

    MapServiceProvider.Poi getEndPoi();
}
