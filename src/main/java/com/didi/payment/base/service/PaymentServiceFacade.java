/*
 * Lazily created singleton that looks up a PaymentService from ServiceLocator and forwards both
 * request forms to it. If the lookup returns null, every request is dropped and the callback is
 * never called.
 */
package com.didi.payment.base.service;

import android.content.Context;

import com.didi.payment.base.locator.ServiceLocator;

public class PaymentServiceFacade {

    private PaymentService service;

    private PaymentServiceFacade() {
        // Runs once, because the only instance is built by Holder.
        service = ServiceLocator.getInstance().getService(PaymentService.class);
    }

    public static PaymentServiceFacade getInstance() {
        return Holder.instance;
    }

    public void request(Context context, String request, ResponseCallback callback) {
        if (service != null) {
            service.request(context, request, callback);
        }
    }

    public void request(ResponseCallback callback) {
        if (service != null) {
            service.request(callback);
        }
    }

    /**
     * The JVM initializes Holder on the first getInstance call, so the lookup waits until then and
     * runs once, with class-initialization thread safety.
     */
    private static class Holder {
        private static final PaymentServiceFacade instance = new PaymentServiceFacade();
    }

}
