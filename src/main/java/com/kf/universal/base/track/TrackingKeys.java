/*
 * Holds the analytics strings: ParamKeys names fields in an event's parameter map, and EventKeys
 * names the events. The string values are what get recorded, so editing a value changes the
 * recorded data, while renaming a Java constant does not.
 */
package com.kf.universal.base.track;

public class TrackingKeys {

    /**
     * These are parameter map keys. When session params exist, EventTracker sets businessId,
     * orderId, orderStatus, carLevel and source on every event, overwriting any value a caller
     * stored under those keys.
     */
    public static class ParamKeys {
        public static final String realnameName = "realname_name";
        public static final String realnameStatus = "realname_status";
        public static final String businessId = "business_id";
        public static final String orderId = "order_id";
        public static final String detailId = "detail_id";
        public static final String scene = "scene";
        public static final String type = "type";
        public static final String source = "source";
        public static final String payModel = "pay_model";
        public static final String orderStatus = "order_status";
        /**
         * The value is carlevel with no underscore, unlike the constant's name; it is sent exactly
         * as written.
         */
        public static final String carLevel = "carlevel";
        public static final String payType = "pay_type";
        public static final String skuId = "sku_id";
        public static final String page = "page";
        public static final String title = "title";
        public static final String payChannel = "pay_channel";
        public static final String authorizationStatus = "authorization_status";
        public static final String billStatus = "bill_status";
        public static final String contractName = "contract_name";
        public static final String status = "status";
        public static final String skuType = "sku_type";
        public static final String cashShowStatus = "cash_show_status";
        public static final String defaultCheckbox = "default_checkbox";
        public static final String feeTipType = "fee_tip_type";
    }

    /**
     * These are event ids for the eventId argument of EventTracker.trackEvent. Constants named
     * with Switch map to ids ending in _sw, and those named with Click map to ids ending in _ck.
     * Most ids start with kf_pay_, kf_bubble_ or kf_end_price_.
     */
    public static class EventKeys {
        public static final String payItClick = "kf_pay_payIt_ck";
        public static final String payItSuccessSwitch = "kf_pay_payIt_success_sw";
        public static final String feeWarningSwitch = "kf_pay_feeWarning_sw";
        public static final String feeWarningClick = "kf_pay_feewarning_ck";
        public static final String payWaySwitch = "kf_bubble_payWay_sw";
        /**
         * Unlike the other payWay ids, this one uses the kf_pay_ prefix, not kf_bubble_.
         */
        public static final String payWayClick = "kf_pay_payWay_ck";
        public static final String payWayItemClick = "kf_bubble_payWay_item_ck";
        public static final String payWayOkClick = "kf_bubble_payWay_ok_ck";
        public static final String prePaySwitch = "kf_bubble_prePay_sw";
        public static final String prePayItemClick = "kf_bubble_prePay_item_ck";
        public static final String prePayOkClick = "kf_bubble_prePay_ok_ck";
        public static final String prePayAgreeClick = "kf_bubble_prePay_agree_ck";
        public static final String prePayMonthPaySwitch = "kf_bubble_prePay_monthPay_sw";
        public static final String endPriceQuestionsSwitch = "kf_end_price_questions_sw";
        public static final String endPriceExplainSwitch = "kf_end_price_explain_sw";
        public static final String endPriceQuestionsClick = "kf_end_price_questions_ck";
        public static final String endPriceExplainClick = "kf_end_price_explain_ck";
        public static final String billSwitch = "kf_pay_bill_sw";
        public static final String pageBillClick = "kf_pay_page_bill_ck";
        public static final String pageBillRefundClick = "kf_pay_page_bill_refund_ck";
        /**
         * The only id here that ends in neither _sw nor _ck.
         */
        public static final String defaultChannel = "kf_pay_default_channel";
        /**
         * The four cashier ids share the fin_pay_xzyf_cashier prefix instead of starting with kf_.
         */
        public static final String cashierSwitch = "fin_pay_xzyf_cashier_sw";
        public static final String cashierContractSwitch = "fin_pay_xzyf_cashier_contract_sw";
        public static final String cashierContractClick = "fin_pay_xzyf_cashier_contract_ck";
        public static final String cashierPolicySelectboxClick = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String goodsTagSwitch = "kf_pay_goods_tag_sw";
        public static final String goodsIconClick = "kf_pay_goods_icon_ck";
        public static final String economicCardSwitch = "kf_pay_economic_card_sw";
        public static final String economicCardButtonClick = "kf_pay_economic_card_button_ck";
    }
}
