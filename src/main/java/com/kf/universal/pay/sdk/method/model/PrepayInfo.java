package com.kf.universal.pay.sdk.method.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the channels need to start a payment; month pay takes its parameters as JSON.
 */
public class PrepayInfo {

    public MonthPayParams monthPayParams;

    public static class MonthPayParams {
        public String orderId;
        public String bizInfo;
        /** In cents. */
        public long actualAmount;
        public String contractInfo;

        public String toJson() {
            try {
                return new JSONObject()
                        .put("orderId", orderId)
                        .put("bizInfo", bizInfo)
                        .put("actualAmount", actualAmount)
                        .put("contractInfo", contractInfo)
                        .toString();
            } catch (JSONException e) {
                return "{}";
            }
        }
    }
}
