/*
 * A screen that starts itself from any Context. The check title is both the window title and the
 * one text view it shows.
 */
package com.didi.sdk.business.statedetect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.didi.sdk.business.view.BaseRawActivity;

import com.peltelin.driver.R;

/**
 * The pre-departure vehicle check screen (出车检测).
 */
public class StateDetectActivity extends BaseRawActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, StateDetectActivity.class);
        // From a non-Activity context, such as an application, Android requires NEW_TASK to start
        // an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.state_detect_title);
        TextView title = new TextView(this);
        title.setText(R.string.state_detect_title);
        // The content is this one view, with no layout.
        setContentView(title);
    }
}
