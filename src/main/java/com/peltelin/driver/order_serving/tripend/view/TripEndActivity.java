package com.peltelin.driver.order_serving.tripend.view;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.business.view.BaseRawActivity;

import com.peltelin.driver.R;

/**
 * The trip-end screen (结算弹框/计价明细) of one order: started with the scene ({@link #PARAMS_SCENE})
 * and the order id ({@link #PARAMS_OID}) and shows them.
 */
public class TripEndActivity extends BaseRawActivity {

    public static final String PARAMS_SCENE = "params_scene";
    public static final String PARAMS_OID = "params_oid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.trip_end_title);
        int scene = getIntent().getIntExtra(PARAMS_SCENE, -1);
        String oid = getIntent().getStringExtra(PARAMS_OID);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.trip_end_title);
        root.addView(title);
        TextView sceneView = new TextView(this);
        sceneView.setText(getString(R.string.trip_end_scene, scene));
        root.addView(sceneView);
        TextView oidView = new TextView(this);
        oidView.setText(getString(R.string.trip_end_oid, oid == null ? "" : oid));
        root.addView(oidView);
        setContentView(root);
    }
}
