/*
 * Holds the strings used with the analytics tracker, with event names and parameter keys grouped
 * in two nested classes.
 */
package com.didi.payment.sign.analytics;

public class TrackingConstants {
    /**
     * Event name strings passed to the tracker as they stand, so changing a value changes the
     * event that is reported.
     */
    public static class EventNames {
        public static final String kfPaysetSignChannelCk = "kf_payset_sign_channel_ck";
        public static final String kfPaysetSignChannelSw = "kf_payset_sign_channel_sw";
        public static final String kfPaysetSignChannelCloseCk = "kf_payset_sign_channel_close_ck";
        public static final String kfPaysetSignChannelClosePopupCancelCk = "kf_payset_sign_channel_close_popup_cancel_ck";
        /**
         * The value reads close_popup_confirm_ck, which matches the popup cancel event above even
         * though the field name leaves out Popup.
         */
        public static final String kfPaysetSignChannelCloseConfirmCk = "kf_payset_sign_channel_close_popup_confirm_ck";
        public static final String kfAutopayPaywayItemCk = "kf_autopay_payway_item_ck";
        public static final String kfAutopayReturnBtCk = "kf_autopay_return_bt_ck";
        public static final String kfAutopayPopupSw = "kf_autopay_popup_sw";
        public static final String kfAutopayPopupCloseCk = "kf_autopay_popup_close_ck";
        public static final String tong19PayBindError = "tong_p_x_19pay__bind_error";
        /**
         * EventTracker.trackBindError reports this name for channel ids 133 and 194.
         */
        public static final String tongPasswordFreeWechatBindError = "tong_p_x_password_free_wechat_bind_error";
        /**
         * EventTracker.trackBindError reports this name for channel id 134.
         */
        public static final String tongPasswordFreeAlipayBindError = "tong_p_x_password_free_alipay_bind_error";
        public static final String tongPasswordFreeNetbankBindError = "tong_p_x_password_free_netbank_bind_error";
        public static final String tongPasswordFreeQqBindError = "tong_p_x_password_free_qq_bind_error";
        public static final String toneWalletTravelcardCk = "tone_p_x_wallet_payment_travelcard_ck";
        public static final String toneWalletTravelcardSw = "tone_p_x_wallet_payment_travelcard_sw";
        public static final String toneWalletTehuifanliCk = "tone_p_x_wallet_payment_tehuifanli_ck";
        public static final String toneWalletTehuifanliSw = "tone_p_x_wallet_payment_tehuifanli_sw";
        public static final String toneWalletPaymentInsuredCk = "tone_p_x_wallet_payment_payment_insured_ck";
        public static final String toneWalletPaymentGuideCk = "tone_p_x_wallet_payment_payment_guide_ck";
    }
    /**
     * Keys for the parameter map sent with an event.
     */
    public static class ParamKeys {
        public static final String btText = "bt_txt";
        public static final String payChannel = "pay_channel";
        public static final String autoPayStatus = "auto_pay_status";
        public static final String channelId = "channel_id";
        /**
         * trackEventWithParams fills this key from the common params value stored under city_id.
         */
        public static final String cityId = "city_id";
        /**
         * trackEventWithParams fills this key from the common params value stored under uid, so
         * the sent key differs from the source key.
         */
        public static final String passengerId = "passenger_id";
    }
}
