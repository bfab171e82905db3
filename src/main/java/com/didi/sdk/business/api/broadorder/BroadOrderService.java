package com.didi.sdk.business.api.broadorder;

import com.didi.sdk.business.api.serving.OrderServingService;
import com.didi.sdk.business.broadorder.model.BroadOrder;
import com.didi.sdk.foundation.tools.BroadcastHelper;

/**
 * The orders broadcast to the driver over push ({@link BroadOrderPushListener}). One that comes while
 * an order is served is that order's serial order: the serving screen is told with
 * {@link #ACTION_SERIAL_VIEW_SHOW}, the order in {@link #PARAM_SERIAL_BROAD_ORDER}.
 */
public class BroadOrderService {

    public static final String ACTION_SERIAL_VIEW_SHOW = "action_serial_view_show";
    public static final String PARAM_SERIAL_BROAD_ORDER = "param_serial_broad_order";

    private static final BroadOrderService INSTANCE = new BroadOrderService();

    private BroadOrderService() {
    }

    public static BroadOrderService getInstance() {
        return INSTANCE;
    }

    public void onBroadOrder(BroadOrder order) {
        if (order == null || OrderServingService.getInstance().getServingOrder() == null) {
            return;
        }
        BroadcastHelper.sendBroadcast(ACTION_SERIAL_VIEW_SHOW,
                intent -> intent.putExtra(PARAM_SERIAL_BROAD_ORDER, order));
    }
}
