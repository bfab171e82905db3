/*
 * Runs the home screen of MainActivity against the stub backend and reads what it shows and what
 * it asks of the system. It checks the header and empty tips, the net-error layout and retry, and
 * the location request interval chosen by duty state. It also checks the cancelling of the
 * repository's four requests. Each test starts from an offline driver with reset backend status.
 * Teardown waits for the home's load, signs out and restores the base URL, because several tests
 * change the sign-in state and one test points the base URL at an unreachable address.
 */
package com.peltelin.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.api.OnlineStateService;
import com.didi.sdk.business.api.RequestEnvService;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.foundation.net.NetAwait;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.didi.passport.Passport;
import com.peltelin.backend.OnlineStatusHandler;
import com.peltelin.backend.StubBackend;
import com.peltelin.driver.R;
import com.peltelin.driver.home.component.mainview.HomeFragment;
import com.peltelin.driver.home.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Loopback port 1, used as the base URL so that the home's requests fail to connect and the
     * net-error path runs.
     */
    private static final String UNREACHABLE = "http://127.0.0.1:1/";

    /**
     * Backend and app online state are reset before each test, so a test sees only the duty status
     * that it sets itself.
     */
    @Before
    public void setUp() {
        StubBackend.start();
        OnlineStatusHandler.reset();
        OnlineStateService.getInstance().setOnline(false);
    }

    /**
     * Lets the home of a test's launcher load its page and run its location check, so that none of it runs in a
     * later test, whose environment the launcher does not belong to.
     */
    public static void awaitHomeLoaded() throws InterruptedException {
        // Nothing is awaited when the main activity is missing, is not a MainActivity, or has no
        // HomeFragment in its container.
        Activity main = BaseRawActivity.getMainActivity();
        if (main instanceof MainActivity) {
            Fragment home = ((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.main_home_container);
            if (home instanceof HomeFragment) {
                // A non-null net-error value marks the end of the page load, whether it succeeded
                // or failed.
                NetAwait.until(() -> ((HomeFragment) home).getViewModel().getNetError().getValue() != null);
            }
        }
    }

    @After
    public void tearDown() throws InterruptedException {
        awaitHomeLoaded();
        Passport.signOut();
        OnlineStatusHandler.reset();
        OnlineStateService.getInstance().setOnline(false);
        // Undoes the unreachable base URL set by the network-failure test; this runs after every
        // test, so the next one always starts against the backend.
        System.setProperty(RequestEnvService.BASE_URL_SETTING, StubBackend.baseUrl());
        TaskExecutor.awaitIdle(30_000);
    }

    @Test
    public void showsTheHeaderFromTheBackendAndTheEmptyTips() {
        // The header greeting is built from the last four digits of this phone, 1234.
        Passport.signIn("13800001234", "token");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.homeListView);
        // Two rows are expected: the header first, then the empty tips.
        await(() -> list.getChildCount() == 2);

        assertEquals("尾号1234的师傅，您好", text(list.getChildAt(0), R.id.home_header_title));
        // The expected status follows the backend's record for this phone, so the check holds for
        // either duty state.
        assertEquals(OnlineStatusHandler.isOnline("13800001234") ? "已出车，正在听单" : "未出车",
                text(list.getChildAt(0), R.id.home_header_status));
        assertEquals(activity.getString(R.string.home_empty_tips), ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void aNetworkFailureShowsTheNetErrorLayoutUntilARetryReachesTheBackend() {
        // With this base URL every home request fails, so the list hides and the net-error layout
        // shows.
        System.setProperty(RequestEnvService.BASE_URL_SETTING, UNREACHABLE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = activity.findViewById(R.id.homeListView);
        View netError = activity.findViewById(R.id.net_error_layout);
        await(() -> netError.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        // The backend URL is restored before retrying, so the retry's request succeeds and the
        // list comes back with its two rows.
        System.setProperty(RequestEnvService.BASE_URL_SETTING, StubBackend.baseUrl());
        activity.findViewById(R.id.net_error_retry).performClick();
        await(() -> list.getVisibility() == View.VISIBLE && ((RecyclerView) list).getChildCount() == 2);
        assertEquals(View.GONE, netError.getVisibility());
    }

    @Test
    public void aGrantedLocationPermissionEndsTheCheckAndOfflineSetsThe36sIntervalAndPostsNetError() {
        LocationManager manager = locationGranted();
        // Only create is run, so the net-error observer is in place before start triggers the
        // location check and the load.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        HomeFragment fragment = home(controller);
        List<Boolean> netErrors = new ArrayList<>();
        fragment.getViewModel().getNetError().observeForever(netErrors::add);

        controller.start();
        // Waits for a true value; the list keeps every posted value, so earlier false posts do not
        // matter.
        await(() -> netErrors.contains(Boolean.TRUE));

        assertFalse(fragment.getLocationChecking());
        // An offline driver's last GPS request asks for a 36 000 ms interval.
        assertEquals(36_000L, lastInterval(manager));
    }

    @Test
    public void anOnDutyDriversColdStartShowsOnDutyAsksForLocationsEverySecondAndNoNetError() throws Exception {
        // Two drivers are recorded, one on duty and one off; only the on-duty one signs in.
        OnlineStatusHandler.setOnline("13800001111", true);
        OnlineStatusHandler.setOnline("13800002222", false);
        Passport.signIn("13800001111", "token");
        LocationManager manager = locationGranted();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        List<Boolean> netErrors = new ArrayList<>();
        home(controller).getViewModel().getNetError().observeForever(netErrors::add);
        // The app's online flag must reflect the backend before the home starts, as on a cold
        // start of an on-duty driver.
        await(() -> OnlineStateService.getInstance().isOnline());
        // the off-duty driver asks for its status before the home asks for the header
        new URL(StubBackend.baseUrl() + OnlineStatusHandler.GET_PATH + "?phone=13800002222").openStream().close();

        controller.start().resume().visible();
        RecyclerView list = controller.get().findViewById(R.id.homeListView);
        // Waits for both the two rows and at least one GPS request; lastInterval needs a non-empty
        // list.
        await(() -> list.getChildCount() == 2
                && !shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        // One more idle runs anything posted after the condition became true, before the
        // assertions.
        ShadowLooper.idleMainLooper();

        assertEquals("已出车，正在听单", text(list.getChildAt(0), R.id.home_header_status));
        // On duty, the last GPS request asks for a 1000 ms interval.
        assertEquals(1000L, lastInterval(manager));
        assertFalse(netErrors.contains(Boolean.TRUE));
    }

    @Test
    public void cancellingTheRepositoryCancelsItsFourRequestsOnce() {
        // The four requests are captured while the view model is alive, before destroy clears it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        HomeRepository repository = home(controller).getViewModel().getRepository();
        HomeRepository.RequestHandler handler = repository.getHandler();
        List<NetRequest> requests = Arrays.asList(handler.headerRequest(), handler.hotMapRequest(),
                handler.locRequest(), handler.rewardRequest());

        controller.destroy();   // the view model is cleared and cancels the repository
        // A second, explicit cancel after the one triggered by destroy; the log check below
        // expects only one "cancelled" entry across both calls.
        repository.cancel();

        for (NetRequest request : requests) {
            assertTrue(request.isCanceled());
        }
        assertEquals(1, ShadowLog.getLogsForTag("HomeRepository").stream()
                .filter(log -> log.msg.contains("cancelled")).count());
    }

    private static HomeFragment home(ActivityController<MainActivity> controller) {
        return (HomeFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.main_home_container);
    }

    /** Location granted and its providers on; the manager records the updates asked for. */
    private static LocationManager locationGranted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        return manager;
    }

    private static long lastInterval(LocationManager manager) {
        List<LocationRequest> requests = shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER);
        // Reads the latest GPS request; an empty list throws, so callers first make sure a request
        // was made.
        return requests.get(requests.size() - 1).getIntervalMillis();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Lets the main looper run (replies, layout) until the condition holds, for at most 5 s. */
    private static void await(BooleanSupplier condition) {
        // The condition is checked before each pass; at most 250 passes with a 20 ms sleep each,
        // about 5 s plus looper time.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Checked once more after the loop, so running out of passes fails the test instead of
        // passing silently.
        assertTrue(condition.getAsBoolean());
    }
}
