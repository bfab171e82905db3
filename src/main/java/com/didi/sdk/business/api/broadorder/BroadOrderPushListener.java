package com.didi.sdk.business.api.broadorder;

import com.didi.sdk.business.api.messaging.DmcDiPushListener;
import com.didi.sdk.business.api.messaging.model.DmcMsg;
import com.didi.sdk.business.broadorder.model.BroadOrder;
import com.didi.sdk.foundation.protobuf.MsgType;

/**
 * Takes the broad-order push messages to {@link BroadOrderService}; the push service finds it through
 * the service loader.
 */
public class BroadOrderPushListener implements DmcDiPushListener<BroadOrder> {

    @Override
    public int[] getTargetMsgTypes() {
        return new int[]{MsgType.BROAD_ORDER.getValue()};
    }

    @Override
    public void onReceived(DmcMsg<BroadOrder> msg) {
        BroadOrderService.getInstance().onBroadOrder(msg.getData());
    }
}
