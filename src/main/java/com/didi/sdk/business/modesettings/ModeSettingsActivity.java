package com.didi.sdk.business.modesettings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.didi.sdk.business.view.BaseRawActivity;

import com.peltelin.driver.R;

/**
 * The dispatch-mode settings screen (派单模式设置). The mode-settings screens fill it.
 */
public class ModeSettingsActivity extends BaseRawActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ModeSettingsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mode_settings_title);
        TextView title = new TextView(this);
        title.setText(R.string.mode_settings_title);
        setContentView(title);
    }
}
