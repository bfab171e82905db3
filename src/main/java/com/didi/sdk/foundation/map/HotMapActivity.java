package com.didi.sdk.foundation.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.business.view.BaseRawActivity;

import com.peltelin.driver.R;

/**
 * The heat-map screen (热图): the order heat over the map. The map SDK can't be had here, so its
 * map view is a plain stand-in view.
 */
public class HotMapActivity extends BaseRawActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, HotMapActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.hot_map_title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.hot_map_title);
        root.addView(title);
        // stand-in for the map SDK's map view
        View mapView = new View(this);
        mapView.setBackgroundColor(Color.LTGRAY);
        root.addView(mapView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }
}
