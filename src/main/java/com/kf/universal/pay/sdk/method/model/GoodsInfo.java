package com.kf.universal.pay.sdk.method.model;

/**
 * A goods offer of the cashier (discount package, member card or saving card), as the bill gives it.
 */
public class GoodsInfo {

    public static final int TYPE_DISCOUNT_PACKAGE = 1;
    public static final int TYPE_MEMBER_CARD = 2;
    public static final int TYPE_SAVE_CARD = 3;

    public String goodsId;
    public String title;
    /** The price shown on the card. */
    public String price;
    /** The goods page, opened by a normal card. */
    public String goodsUrl;
    /** 1 when bought with this payment. */
    public int selected;
    public int type;
    /** 1 for an economy card, which is selected into the payment instead of opening its page. */
    public int economic;
}
