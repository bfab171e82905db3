package com.didi.map.setting.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the navigation SDK's settings page, which can't be had here: shows the scene it was
 * opened from.
 */
public class NaviSettingActivity extends Activity {

    public static final String EXTRA_SCENE = "scene";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("导航设置");
        TextView text = new TextView(this);
        text.setText("导航设置 scene=" + getIntent().getIntExtra(EXTRA_SCENE, 0));
        setContentView(text);
    }
}
