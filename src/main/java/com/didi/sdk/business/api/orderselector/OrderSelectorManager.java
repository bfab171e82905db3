/*
 * Exposes one shared OrderSelectorManager that forwards both provider calls to an implementation
 * found by ServiceLoader. The lookup runs once, when the instance is built. If nothing is found,
 * openSelector does nothing and getDiversionConfig returns null.
 */
package com.didi.sdk.business.api.orderselector;

import android.content.Context;

import com.didi.sdk.business.api.BusinessModels;
import com.didichuxing.foundation.spi.ServiceLoader;

public final class OrderSelectorManager implements OrderSelectorServiceProvider {

    /**
     * The JVM builds INSTANCE on the first getInstance call, and class initialization makes that
     * thread-safe without locking.
     */
    private static final class SingletonHolder {
        static final OrderSelectorManager INSTANCE = new OrderSelectorManager();
    }

    public static final OrderSelectorManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    // Provider found through the service loader; may be null.
    private final OrderSelectorServiceProvider delegate;

    private OrderSelectorManager() {
        this.delegate = ServiceLoader.load(
                OrderSelectorServiceProvider.class).get();
    }

    @Override
    public final void openSelector(int type, Context context, String url, String tag, String title, String extra) {
        if (this.delegate != null) {
            this.delegate.openSelector(type, context, url, tag, title, extra);
        }
    }

    @Override
    public final BusinessModels.DiversionData getDiversionConfig() {
        if (this.delegate != null) {
            return this.delegate.getDiversionConfig();
        }
        return null;
    }

}
