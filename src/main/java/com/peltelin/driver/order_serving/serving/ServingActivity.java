/*
 * Runs an order's serving screen from its layout. onCreate reads the oid extra, stores it in the
 * OrderCache singleton, shows it, then builds and starts the serial-order and sub-passenger
 * presenters, passing itself to the latter as its RouterContext. onDestroy stops both presenters
 * before the activity goes.
 */
package com.peltelin.driver.order_serving.serving;

import android.os.Bundle;
import android.widget.TextView;

import com.didi.sdk.business.api.serving.constants.ServingKeys;
import com.didi.sdk.business.view.BaseRawActivity;

import com.peltelin.driver.R;
import com.peltelin.driver.order_serving.serving.component.serial.presenter.SerialOrderPresenter;
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter.SubPassengerInfoPresenter;
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.SubPassengerInfoView;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;
import com.peltelin.driver.order_serving.serving.util.RouterContext;

/**
 * The serving screen of an order (extra {@code params_oid}): it makes the order OrderCache's
 * current order and hosts the serial order and the sub-passenger panel.
 */
public class ServingActivity extends BaseRawActivity implements RouterContext {

    SerialOrderPresenter serialOrderPresenter;
    SubPassengerInfoPresenter subPassengerInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.serving_activity);
        String oid = getIntent().getStringExtra(ServingKeys.Names.ParamNames.OID);
        // This runs before either presenter is built, so OrderCache already holds this order when
        // they start. A missing extra still stores an OrderInfo, one whose oid is null.
        OrderCache.getInstance().setOrderInfo(new OrderCache.OrderInfo(oid));
        TextView oidView = findViewById(R.id.serving_oid);
        // A missing oid is shown as an empty string instead of passing null into the format
        // string.
        oidView.setText(getString(R.string.serving_oid, oid == null ? "" : oid));

        serialOrderPresenter = new SerialOrderPresenter(findViewById(R.id.serial_order_view));
        // onCreatePage registers the presenter's receiver for the serial view show and hide
        // broadcasts, and onDestroyPage in onDestroy unregisters it, so the two calls must stay
        // paired.
        serialOrderPresenter.onCreatePage();
        subPassengerInfoPresenter = new SubPassengerInfoPresenter(this);
        SubPassengerInfoView subPassengerInfoView = findViewById(R.id.sub_psg_panel);
        // The panel is attached before onCreatePage, keeping the same order as construction then
        // start used for the serial presenter.
        subPassengerInfoPresenter.setView(subPassengerInfoView);
        subPassengerInfoPresenter.onCreatePage();
    }

    @Override
    protected void onDestroy() {
        // Both presenters are stopped before super.onDestroy, while the activity and its views
        // still exist.
        serialOrderPresenter.onDestroyPage();
        subPassengerInfoPresenter.onDestroyPage();
        super.onDestroy();
    }
}
