package com.kf.universal.pay.sdk.method.model;

/**
 * The price explanation of the bill, with the over-price explanation when the fare has one.
 */
public class ExplainInfo {

    public String title;
    public String content;
    public OverPriceExplain overPriceExplain;

    public static class OverPriceExplain {
        /** The page explaining the extra price. */
        public String url;
        public String text;
    }
}
