package com.kf.universal.pay.sdk.method.model;

/**
 * The guide to password-free payment: the bubble's text, the guide dialog's text and the pay channel
 * it offers password-free payment for; no guide when the text is empty.
 */
public class SignGuideModel {

    public String text;
    public String guideTitle;
    public int channelId;
}
