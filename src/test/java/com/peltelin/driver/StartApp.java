package com.peltelin.driver;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.tools.utils.TaskExecutor;
import com.peltelin.driver.home.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program under Robolectric as the manifest declares it (the Application, then the
 * launcher activity) and prints what it shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TaskExecutor.awaitIdle(30_000);
        ShadowLooper.idleMainLooper();
        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("startup log entries: " + ShadowLog.getLogs().stream()
                .filter(item -> item.tag.startsWith("Tffasf4342LogTag")).count());
        System.out.println("activity on top: " + activity.getClass().getName());
        System.out.println("title: " + activity.getTitle());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
