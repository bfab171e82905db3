/*
 * Single-method callback that receives the PayResponse produced by a payment request.
 */
package com.didi.payment.base.service;

public interface ResponseCallback {
    void onResult(PayResponse responseParams);
}
