/*
 * Opens the mode-settings screen through the "modesetting" deep link from the main activity,
 * against the stub backend and its listen-mode server. The cases are the listen mode shown from
 * the backend, a picked destination that is shown and saved, the prefer-distance dialog in the
 * place picker, route-plan selection with its tracking event, and a conflicting save. openScreen
 * returns only after the listen-mode group has a checked button, that is, after the backend's
 * settings have been applied. pick places the simulated GPS fix at HERE and moves the picker's map
 * north by a given number of degrees.
 */
package com.didi.sdk.business.modesettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.map.poi.picker.PoiPickerActivity;
import com.didi.passport.Passport;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.SchemeNavigator;
import com.didi.sdk.business.modesettings.dest.DestView;
import com.didi.sdk.business.view.dialog.fragment.AbsDialogFragment;
import com.didi.sdk.foundation.net.NetAwait;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.peltelin.backend.ListenModeServer;
import com.peltelin.backend.StubBackend;
import com.peltelin.driver.home.HomeScreenTest;
import com.peltelin.driver.home.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The mode-settings screen opened by the deep link modesetting, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ModeSettingsActivityTest {

    private static final double HERE_LAT = 39.90;
    private static final double HERE_LNG = 116.40;

    /**
     * Each test instance signs in its own number, so the listen-mode server's per-phone settings
     * start fresh. For example, a nanoTime of 123456789012 gives 56789012 and the phone
     * "13856789012".
     */
    private final String phone = "138" + (System.nanoTime() % 100_000_000L);

    @Before
    public void signIn() {
        StubBackend.start();
        Passport.signIn(phone, "token");
    }

    @After
    public void drain() throws InterruptedException {
        HomeScreenTest.awaitHomeLoaded();
        // Clears toggles set by a test, such as the prefer-distance toggle, before the next test.
        Apollo.reset();
        TaskExecutor.awaitIdle(30_000);
    }

    @Test
    public void showsTheDriversListenModeFromTheBackend() throws Exception {
        ListenModeServer.setListenMode(phone, ModeSettingsConstants.LISTEN_MODE_INSTANT);
        ModeSettingsActivity screen = openScreen();
        assertEquals(R.id.listen_mode_instant, ((RadioGroup) screen.findViewById(R.id.listen_mode)).getCheckedRadioButtonId());
    }

    @Test
    public void aDestinationPickedIsShownAndSaved() throws Exception {
        ListenModeServer.setListenMode(phone, ModeSettingsConstants.LISTEN_MODE_INSTANT);
        ModeSettingsActivity screen = openScreen();
        PoiPickerActivity picker = pick(screen, 0.09);   // about 10 km north
        String name = picker.getPlaceName().toString();
        // A finishing picker means the place was accepted without a dialog; the prefer-distance
        // test checks the opposite.
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results back by itself. The picker's result code and intent
        // are handed to the screen for the request it started.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(name, ((TextView) screen.findViewById(R.id.dest_name)).getText().toString());

        screen.findViewById(R.id.save).performClick();
        // Waits until the server's stored settings for this phone have a dest entry under the
        // "fiterOrder" object.
        NetAwait.until(() -> ListenModeServer.settingsOf(phone).getAsJsonObject("fiterOrder").has("dest"));
        assertEquals(name, ListenModeServer.settingsOf(phone).getAsJsonObject("fiterOrder")
                .getAsJsonObject("dest").get("displayname").getAsString());
    }

    @Test
    public void aDestinationNearerThanThePreferDistanceShowsTheDialog() throws Exception {
        // Turns on the prefer-distance toggle with distance 5000. The 4 km pick below is nearer
        // than that, so the picker stays open with a dialog whose text contains "5.0", which is
        // 5000 divided by 1000.
        Apollo.setToggle(ModeSettingsConstants.DRIVER_ORDER_SETTINGS_PREFER_DISTANCE, true, Map.of("distance", 5000f));
        ModeSettingsActivity screen = openScreen();
        PoiPickerActivity picker = pick(screen, 0.036);   // about 4 km north
        assertFalse(picker.isFinishing());
        AbsDialogFragment dialog = (AbsDialogFragment) picker.getSupportFragmentManager().getFragments().get(0);
        String message = ((TextView) dialog.getDialog().findViewById(R.id.content)).getText().toString();
        assertTrue(message, message.contains("5.0"));
    }

    @Test
    public void clickingAnUnselectedRoutePlanSelectsItAloneAndTracksIt() throws Exception {
        ModeSettingsActivity screen = openScreen();
        RecyclerView plans = screen.findViewById(R.id.route_plans);
        // Position 1 is the second plan, and it starts unchecked.
        CheckedTextView second = (CheckedTextView) plans.findViewHolderForAdapterPosition(1).itemView;
        assertFalse(second.isChecked());
        second.performClick();
        // Runs the click's posted work for 100 ms of looper time before the checks.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Selection is single: checking the second plan unchecks the first.
        assertFalse(((CheckedTextView) plans.findViewHolderForAdapterPosition(0).itemView).isChecked());
        assertTrue(((CheckedTextView) plans.findViewHolderForAdapterPosition(1).itemView).isChecked());
        List<OmegaSDK.TrackedEvent> events = OmegaSDK.getTrackedEvents();
        OmegaSDK.TrackedEvent last = events.get(events.size() - 1);
        assertEquals("hh_orderfilter_routeplan_ck", last.eventId);
        // The tracked event's value attribute is the clicked plan's text.
        assertEquals(second.getText().toString(), last.attrs.get("value"));
    }

    @Test
    public void aConflictingSaveShowsTheInterceptDialogWithItsCheckBox() throws Exception {
        ModeSettingsActivity screen = openScreen();
        MapServiceProvider.Poi dest = new MapServiceProvider.Poi();
        dest.poiId = "p1";
        dest.displayName = "Airport";
        ((DestView) screen.findViewById(R.id.dest_view)).updateDest(dest);
        screen.findViewById(R.id.save).performClick();
        // The backend's intercept is shown as a dialog fragment, so the test waits until the
        // fragment manager holds one.
        NetAwait.until(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        AbsDialogFragment dialog = (AbsDialogFragment) screen.getSupportFragmentManager().getFragments().get(0);
        CheckBox noRemind = dialog.getDialog().findViewById(R.id.no_remind);
        assertNotNull(noRemind);
        // This intercept dialog shows the no-remind checkbox and hides the content text.
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.content).getVisibility());

        noRemind.performClick();
        // clicks less than 500 ms apart count as one (FastClickHelper), and its last click may be another test's
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        dialog.getDialog().findViewById(R.id.second_button).performClick();
        NetAwait.until(() -> ListenModeServer.settingsOf(phone).getAsJsonObject("fiterOrder").has("dest"));
        // Confirming saves the destination and leaves the screen with the instant listen mode
        // checked.
        NetAwait.until(() -> ((RadioGroup) screen.findViewById(R.id.listen_mode)).getCheckedRadioButtonId() == R.id.listen_mode_instant);
    }

    private ModeSettingsActivity openScreen() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric records the activity the deep link starts without running it, so the screen
        // is built from the recorded intent.
        SchemeNavigator.getInstance().openUrl(main, "kfdriver://modesetting");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ModeSettingsActivity screen = Robolectric.buildActivity(ModeSettingsActivity.class, intent).setup().get();
        RadioGroup listenMode = screen.findViewById(R.id.listen_mode);
        // The group has no checked button (NO_ID) until the backend's listen mode arrives.
        NetAwait.until(() -> listenMode.getCheckedRadioButtonId() != View.NO_ID);
        return screen;
    }

    /** Opens the place picker from the screen, with the driver at HERE, and confirms the place dLat north. */
    private PoiPickerActivity pick(ModeSettingsActivity screen, double dLat) throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(HERE_LAT);
        here.setLongitude(HERE_LNG);
        Context app = RuntimeEnvironment.getApplication();
        // Sets the simulated GPS fix before the picker opens, so the picker starts from HERE.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        screen.findViewById(R.id.dest_name).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).peekNextStartedActivityForResult();
        // The request code must match so that the result passed back in the destination test
        // reaches the right handler.
        assertEquals(ModeSettingsHelper.REQUEST_CODE_PICK_DEST, started.requestCode);
        PoiPickerActivity picker = Robolectric.buildActivity(PoiPickerActivity.class, started.intent).setup().get();
        picker.moveMapTo(HERE_LAT + dLat, HERE_LNG);
        // Confirms only after the picker has resolved a place name for the moved map position.
        NetAwait.until(() -> picker.getPlaceName().length() > 0);
        picker.getConfirmButton().performClick();
        // Runs the work the confirm click posted, either finishing the picker or showing its
        // dialog, before the caller inspects it.
        ShadowLooper.idleMainLooper();
        return picker;
    }
}
