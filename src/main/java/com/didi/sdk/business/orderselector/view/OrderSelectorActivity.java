package com.didi.sdk.business.orderselector.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.didi.sdk.business.view.BaseRawActivity;

import com.peltelin.driver.R;

/**
 * The order hall: the orders open to grab (订单列表). The order-selector screens fill it.
 */
public class OrderSelectorActivity extends BaseRawActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderSelectorActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.order_selector_title);
        TextView title = new TextView(this);
        title.setText(R.string.order_selector_title);
        setContentView(title);
    }
}
