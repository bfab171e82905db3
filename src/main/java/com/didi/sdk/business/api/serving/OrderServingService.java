/*
 * Keeps the one order the driver is serving and opens the serving screen on it. startServing sets
 * the order before launching the screen, so getServingOrder, which BroadOrderService checks before
 * passing on a broadcast order, already returns it by the time the screen starts.
 */
package com.didi.sdk.business.api.serving;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.AppContextService;
import com.didi.sdk.business.api.serving.constants.ServingKeys;
import com.didi.sdk.business.api.serving.model.OrderI;
import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.order_serving.serving.ServingActivity;

/**
 * The order the driver is serving, and the serving screen that shows it.
 */
public class OrderServingService {

    private static final OrderServingService INSTANCE = new OrderServingService();

    /**
     * Volatile so reads on other threads see the latest order. Nothing here clears it;
     * startServing only replaces it.
     */
    private volatile OrderI servingOrder;

    private OrderServingService() {
    }

    public static OrderServingService getInstance() {
        return INSTANCE;
    }

    public OrderI getServingOrder() {
        return servingOrder;
    }

    /** Serves the order: keeps it and opens the serving screen on it. */
    public void startServing(OrderI order) {
        servingOrder = order;
        Context context = BaseRawActivity.getTopActivity();
        if (context == null) {
            context = AppContextService.getInstance().getContext();
        }
        Intent intent = new Intent(context, ServingActivity.class)
                .putExtra(ServingKeys.Names.ParamNames.OID, order.getOid());
        // The application context is used when no activity is on top. Starting an activity from a
        // non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
