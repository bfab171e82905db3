package com.kf.universal.pay.sdk.method.model;

/**
 * The guide to password-free payment: the bubble's text and the guide dialog's text; no guide when
 * the text is empty.
 */
public class SignGuideModel {

    public String text;
    public String guideTitle;
}
