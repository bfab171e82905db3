package com.peltelin.driver.order_serving.serving;

import android.os.Bundle;

import com.didi.sdk.business.view.BaseRawActivity;

/**
 * The serving screen of an order (extra {@code params_oid}); the order-serving screens fill it.
 */
public class ServingActivity extends BaseRawActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
