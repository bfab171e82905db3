/*
 * Shows the settings screen, whose whole content is its title, used both as the window title and
 * as the only view; start opens it from any Context.
 */
package com.peltelin.driver.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.didi.sdk.business.view.BaseRawActivity;

import com.peltelin.driver.R;

/**
 * The settings screen (设置).
 */
public class SettingsActivity extends BaseRawActivity {

    /**
     * Android needs FLAG_ACTIVITY_NEW_TASK when a non-Activity context starts an activity, so the
     * flag is added only then.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings_title);
        TextView title = new TextView(this);
        title.setText(R.string.settings_title);
        setContentView(title);
    }
}
