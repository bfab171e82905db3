package com.kf.universal.pay.biz.model;

import com.kf.universal.pay.sdk.method.model.ExplainInfo;
import com.kf.universal.pay.sdk.method.model.GoodsInfo;
import com.kf.universal.pay.sdk.method.model.PayInfo;
import com.kf.universal.pay.sdk.method.model.PrepayInfo;
import com.kf.universal.pay.sdk.method.model.SignGuideModel;

import java.util.List;

/**
 * What the cashier shows for an order: the bill with its fee, goods, deductions and pay channels.
 */
public class UniversalViewModel {

    public String totalFee;
    public String feeDesc;
    public String unit;
    public ExplainInfo explain;
    public List<GoodsInfo> goods;
    public List<DeductionItem> deductions;
    public List<PayChannel> channels;
    public PayInfo payInfo;
    public PrepayInfo prepay;
    public SignGuideModel signGuide;

    public static class DeductionItem {
        public String deductionId;
        public int deductionChannel;
        public int deductionStatus;
        public String brandCouponId;
        /** 1 when used with this payment. */
        public int selectStatus;
        public String title;
        public String amount;
    }

    public static class PayChannel {
        public int channelId;
        public String name;
        /** 1 for the channel chosen by default. */
        public int selected;
    }
}
