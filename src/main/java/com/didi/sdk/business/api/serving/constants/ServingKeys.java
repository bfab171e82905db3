/*
 * Groups string keys as constants: ActionNames holds action strings and ParamNames holds parameter
 * keys.
 */
package com.didi.sdk.business.api.serving.constants;

public interface ServingKeys {

    interface Names {

        interface ActionNames {

            String STATUS_CHANGED = "action_order_status_changed";
            String ORDER_FINISH_SUCCESS = "action_order_finish_success";
            String CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            String CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            String STATUS_ERROR = "action_order_status_error";
            /**
             * Unlike its siblings this value is upper case; string matching is case-sensitive, so
             * it must be used exactly as written.
             */
            String GET_PAYMENT = "ACTION_GET_PAYMENT";
            String SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";

        }

        interface ParamNames {

            String OID = "params_oid";
            String DATA = "params_data";
            /**
             * Parameter keys do not share one prefix, so look them up by constant rather than by
             * building strings.
             */
            String ORDER_STATE = "o_state";
            String TRAVEL_ID = "params_travel_id";
            String PAY_STATUS = "params_pay_status";
            String PASSENGER_ID = "order_passenger_id";

            String IS_ORDER_PRE_FINISHED = "isOrderPreFinished";

            String IM_PRODUCT_ID = "im_product_id";

            String BUSINESS_ID = "order_business_id";
        }

    }

}
