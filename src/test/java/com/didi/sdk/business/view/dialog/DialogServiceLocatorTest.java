/*
 * Shows dialogs on the main screen through DialogServiceLocator and checks their text, the button
 * count-down, click handling and timed dismissal. Time is moved with ShadowLooper on the main
 * looper, so counts and dismissals happen at exact millisecond steps. Each test builds its own
 * MainActivity, and drain waits for the home it started before the next test runs.
 */
package com.didi.sdk.business.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.didi.sdk.business.api.DialogServiceLocator;
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo;
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.TrackEvent;
import com.didi.sdk.business.view.R;
import com.didi.sdk.business.view.dialog.center_style.KfNoticeDialogFactory;
import com.didi.sdk.business.view.dialog.fragment.AbsDialogFragment;
import com.didi.sdk.foundation.hybrid.WebActivity;
import com.didi.sdk.tools.utils.FastClickHelper;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.peltelin.driver.home.HomeScreenTest;
import com.peltelin.driver.home.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogServiceLocatorTest {

    @Before
    public void freshClickAndLocationGranted() {
        // clicks less than 500 ms apart count as one, and FastClickHelper's last click may be another test's
        ReflectionHelpers.setStaticField(FastClickHelper.class, "lastClickTime", 0L);
        // The home screen asks for the location when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void drain() throws InterruptedException {
        HomeScreenTest.awaitHomeLoaded();
        // Waits up to 30 000 ms for background tasks; a timeout here does not fail the test.
        TaskExecutor.awaitIdle(30_000);
    }

    @Test
    public void dialogShowsItsInfoAClickTracksAndOpensItsUrlAndTheCountdownDismisses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        // The type 2 closing button is the first button, and the type 1 button is the second and
        // carries the link and the tracking event; the dialog lasts 5000 ms.
        DialogInfo info = new DialogInfo.Builder()
                .setTitle("Rules changed")
                .setMessage("Read the new rules")
                .setButton(new DialogButtonInfo.Builder().setType(2).setText("Later").setClose(true).build())
                .setButton(new DialogButtonInfo.Builder().setType(1).setText("Read")
                        .setUrl("https://driver.example/rules")
                        .setTrackEvent(new TrackEvent("rules_read_ck")).build())
                .setShowDuration(5000)
                .build();

        // The listener records each click as type/index/text.
        AbsDialogFragment dialog = DialogServiceLocator.getInstance().showDialog(activity, info,
                (type, index, text) -> clicks.add(type + "/" + index + "/" + text), new KfNoticeDialogFactory());
        ShadowLooper.idleMainLooper();
        shadowOf(activity).clearNextStartedActivities();   // the login screen, if the driver is signed out
        assertEquals("Rules changed", text(dialog, R.id.title));
        assertEquals("Read the new rules", text(dialog, R.id.content));
        // 1500 ms into a 5000 ms dialog leaves 3500 ms; the pattern accepts any of 1 to 4 s on the
        // closing button.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(text(dialog, R.id.first_button).matches("Later \\([1-4]s\\)"));
        assertEquals("Read", text(dialog, R.id.second_button));

        // Clicks the second button, the one with the link.
        dialog.getDialog().findViewById(R.id.second_button).performClick();
        ShadowLooper.idleMainLooper();
        // the home behind tracks its own events meanwhile
        assertTrue(OmegaSDK.getTrackedEvents().stream().anyMatch(e -> e.eventId.equals("rules_read_ck")));
        assertEquals("https://driver.example/rules", shadowOf(activity).getNextStartedActivity().getStringExtra(WebActivity.EXTRA_URL));
        // Type 1, index 1 for this second button, and text Read.
        assertEquals(List.of("1/1/Read"), clicks);
        // The dialog is dismissed after the click even though only the Later button sets close.
        assertFalse(dialog.isAdded());

        // Shown again without a listener or factory, so that only the 5000 ms timeout is checked.
        AbsDialogFragment timed = DialogServiceLocator.getInstance().showDialog(activity, info, null, null);
        ShadowLooper.idleMainLooper();
        assertTrue(timed.isAdded());
        // Exactly 5 s after showing, the dialog is gone.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(timed.isAdded());
    }

    @Test
    public void timedDialogCountsItsSecondsDownAndClosesWhenTheyRunOut() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogInfo info = new DialogInfo.Builder().setMessage("Going offline")
                .setButton(new DialogButtonInfo.Builder().setType(2).setText("OK").setClose(true).build())
                .setShowDuration(3000).build();

        AbsDialogFragment dialog = DialogServiceLocator.getInstance().showDialog(activity, info, null, null);
        ShadowLooper.idleMainLooper();
        // The label puts the whole seconds left beside the button text.
        assertEquals("OK (3s)", text(dialog, R.id.first_button));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("OK (2s)", text(dialog, R.id.first_button));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("OK (1s)", text(dialog, R.id.first_button));
        // At 2500 ms, half a second before the 3000 ms duration ends, the dialog is still shown.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isAdded());
        // At 3100 ms it has been dismissed.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isAdded());
    }

    private static String text(AbsDialogFragment dialog, int id) {
        // Reads from the dialog's own view tree, which is separate from the activity's.
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }
}
