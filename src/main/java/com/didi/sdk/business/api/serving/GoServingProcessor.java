package com.didi.sdk.business.api.serving;

import com.didi.sdk.business.api.serving.model.OrderI;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Takes an order the driver has won to the serving screen: fetches the order's detail from the
 * server, then serves it ({@link OrderServingService}) and tells the caller, on the main thread.
 */
public final class GoServingProcessor {

    public static final String API_ORDER_DETAIL = "order/detail";

    private static final GoServingProcessor INSTANCE = new GoServingProcessor();

    private GoServingProcessor() {
    }

    public static GoServingProcessor getInstance() {
        return INSTANCE;
    }

    public void process(String oid, OrderProcessToServingCallback callback) {
        NetRequest request = new NetRequest.Builder()
                .path(API_ORDER_DETAIL)
                .param("oid", oid)
                .build();
        NetClient.getInstance().execute(request, new NetRequestCallbackAdapter<OrderDetailResponse>() {
            @Override
            public void onReceiveResponse(String id, OrderDetailResponse result) {
                if (result == null || result.getErrno() != 0 || result.data == null) {
                    callback.onFail();
                    return;
                }
                OrderServingService.getInstance().startServing(result.data);
                callback.onGetOrderDetail(result.data);
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                callback.onFail();
            }
        });
    }

    /** The end of taking an order to serving. */
    public interface OrderProcessToServingCallback {
        void onFail();

        void onGetOrderDetail(OrderI order);
    }

    /** The order-detail reply. */
    public static class OrderDetailResponse extends BaseNetResponse {
        @SerializedName("data")
        public OrderDetail data;
    }

    /** An order's detail, as the server sends it. */
    public static class OrderDetail implements OrderI {
        @SerializedName("oid")
        public String oid;
        @SerializedName("from_name")
        public String fromName;
        @SerializedName("to_name")
        public String toName;
        @SerializedName("driver")
        public String driver;

        @Override
        public String getOid() {
            return oid;
        }
    }
}
