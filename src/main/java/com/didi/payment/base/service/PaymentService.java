/*
 * Contract for issuing a payment request, with or without context and content, answered through
 * ResponseCallback.
 */
package com.didi.payment.base.service;

import android.content.Context;

public interface PaymentService {

    void request(final ResponseCallback onResponse);

    void request(Context context, String contentParam, final ResponseCallback onResponse);

}
