package com.peltelin.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.carrier.onekey.OneKeyLogin;
import com.didi.sdk.business.api.OnlineStateService;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.didi.unifylogin.view.ThirdLoginActivity;
import com.peltelin.backend.StubBackend;
import com.peltelin.driver.home.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the program under Robolectric as the manifest declares it (the Application, then the
 * launcher activity) and prints what it shows. Run it with the README's start command. The driver is
 * signed out, so the launcher opens the login screen; with {@code -Dphone=<number>} the carrier
 * stand-in answers the one-key login with that number, the driver is signed in and the home comes
 * back on top. With {@code -Duri=<deep link>} it then opens the link from the home through
 * SchemeManager and prints the screen it opened.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // the home asks the backend for its page, the login screen for the driver's sign-in
        StubBackend.start();
        String phone = System.getProperty("phone");
        if (phone != null && !phone.isEmpty()) {
            OneKeyLogin.answerWithToken(phone);
        }
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = home.get();
        TaskExecutor.awaitIdle(30_000);
        awaitReplies();
        Intent login = shadowOf(activity.getApplication()).getNextStartedActivity();
        if (login != null) {
            home.pause().stop();   // the login screen covers the home
            activity = Robolectric.buildActivity(ThirdLoginActivity.class, login).setup().get();
            awaitReplies();
            if (activity.isFinishing()) {   // signed in: back on the home
                activity = home.restart().resume().get();
                awaitReplies();
            }
        }
        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("startup log entries: " + ShadowLog.getLogs().stream()
                .filter(item -> item.tag.startsWith("Tffasf4342LogTag")).count());
        String uri = System.getProperty("uri");
        if (uri != null && !uri.isEmpty() && activity == home.get()) {
            activity = openDeepLink(activity, uri);
        }
        System.out.println("activity on top: " + activity.getClass().getName());
        System.out.println("title: " + activity.getTitle());
        printTexts(activity.getWindow().getDecorView());
    }

    /** Opens the link as SchemeNavigator does; the screen it starts comes on top. */
    private static Activity openDeepLink(Activity from, String uri) {
        StubBackend.start();
        System.out.println("deep link: " + uri);
        SchemeManager.getInstance().openUri(from, Uri.parse(uri));
        awaitReplies();
        System.out.println("driver online: " + OnlineStateService.getInstance().isOnline());
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent started = shadowOf(from.getApplication()).getNextStartedActivity();
        if (started == null) {
            System.out.println("started: nothing");
            return from;
        }
        System.out.println("started: " + started + " " + started.getExtras());
        if (started.getComponent() == null) {
            return from;
        }
        try {
            Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, started).setup().get();
        } catch (ClassNotFoundException e) {
            return from;
        }
    }

    /** Lets the backend's replies come in. */
    private static void awaitReplies() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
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
