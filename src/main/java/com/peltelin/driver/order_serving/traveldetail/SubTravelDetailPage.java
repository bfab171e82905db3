/*
 * Shows the serial order's trip detail as a single TextView built in code, with the oid extra
 * formatted into it, or an empty string when the extra is absent.
 */
package com.peltelin.driver.order_serving.traveldetail;

import android.os.Bundle;
import android.widget.TextView;

import com.didi.sdk.business.api.serving.constants.ServingKeys;
import com.didi.sdk.business.view.BaseRawActivity;

import com.peltelin.driver.R;

/**
 * The trip detail of the serial order (the next passenger), given as {@code params_oid}.
 */
public class SubTravelDetailPage extends BaseRawActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.sub_travel_detail_title);
        String oid = getIntent().getStringExtra(ServingKeys.Names.ParamNames.OID);
        TextView oidView = new TextView(this);
        // The fixed id lets this view be found by id even though it is created in code rather than
        // from a layout.
        oidView.setId(R.id.sub_travel_detail_text);
        oidView.setText(getString(R.string.sub_travel_detail_oid, oid == null ? "" : oid));
        setContentView(oidView);
    }
}
