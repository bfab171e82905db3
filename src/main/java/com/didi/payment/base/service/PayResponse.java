/*
 * Mutable holder that pairs a text content string with a raw byte payload. Either value may be set
 * through the constructor or the setters, and neither is checked for null.
 */
package com.didi.payment.base.service;

public class PayResponse {

    private String content;
    /**
     * The array reference is stored and returned as given, so the caller and this object share it.
     */
    private byte[] payload;

    public PayResponse(String content, byte[] params) {
        this.content = content;
        this.payload = params;
    }

    public PayResponse() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }


}
