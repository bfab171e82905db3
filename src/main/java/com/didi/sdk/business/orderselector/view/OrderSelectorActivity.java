/*
 * Hosts the order list and the time-fence page in one fragment container. onCreate adds the list
 * fragment, and showTimeFence replaces it with the time-fence page built from the server's disable
 * info.
 */
package com.didi.sdk.business.orderselector.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.didi.sdk.business.orderselector.R;
import com.didi.sdk.business.orderselector.model.OrderSelectorDisableInfo;
import com.didi.sdk.business.orderselector.view.instant_list.InstantOrderListFragment;
import com.didi.sdk.business.orderselector.view.timefence.TimeFenceInterceptFragment;
import com.didi.sdk.business.view.BaseRawActivity;

/**
 * The order hall: the orders open to grab (订单列表), or, while the selector is closed, the
 * time-fence page.
 */
public class OrderSelectorActivity extends BaseRawActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderSelectorActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(com.peltelin.driver.R.string.order_selector_title);
        setContentView(R.layout.activity_order_selector);
        // After a recreation the fragment manager restores the shown fragment itself, so adding
        // again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainer, new InstantOrderListFragment())
                    .commit();
        }
    }

    /** Replaces the list by the time-fence page of a closed selector. */
    public void showTimeFence(OrderSelectorDisableInfo disableInfo) {
        // A finishing activity gets no new page.
        if (isFinishing()) {
            return;
        }
        // commitAllowingStateLoss lets the swap run even after state has been saved. The cost is
        // that the swap can be lost if the activity is later restored from that state.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, TimeFenceInterceptFragment.newInstance(disableInfo))
                .commitAllowingStateLoss();
    }
}
