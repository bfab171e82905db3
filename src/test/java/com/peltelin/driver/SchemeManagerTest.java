/*
 * Drives deep links through SchemeNavigator from a running screen, then reads which intent the
 * shadow application recorded as started. Each test starts the home, or another screen, itself.
 * Passport sign-in state, the stub backend and the package manager's intent filters set up the
 * case that the test checks. After each test, the home's page load and the executor's tasks are
 * awaited so that nothing leaks into the next test.
 */
package com.peltelin.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import com.didi.map.setting.sdk.NaviSettingActivity;
import com.didi.passport.Passport;
import com.didi.sdk.business.api.OnlineStateService;
import com.didi.sdk.business.api.RequestEnvService;
import com.didi.sdk.business.api.SchemeNavigator;
import com.didi.sdk.business.modesettings.ModeSettingsActivity;
import com.didi.sdk.business.orderselector.view.OrderSelectorActivity;
import com.didi.sdk.business.statedetect.StateDetectActivity;
import com.didi.sdk.foundation.hybrid.WebActivity;
import com.didi.sdk.foundation.map.HotMapActivity;
import com.didi.sdk.foundation.net.NetAwait;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.peltelin.backend.OnlineStatusHandler;
import com.peltelin.backend.StubBackend;
import com.peltelin.driver.home.HomeScreenTest;
import com.peltelin.driver.home.main.MainActivity;
import com.peltelin.driver.msg.msgbox.MsgBoxActivity;
import com.peltelin.driver.order_serving.tripend.view.TripEndActivity;
import com.peltelin.driver.settings.NotificationSettingsActivity;
import com.peltelin.driver.settings.PermissionManageActivity;
import com.peltelin.driver.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Deep links opened the way SchemeNavigator opens them (SchemeManager.openUri with the screen on
 * top), in the app started from its manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class SchemeManagerTest {

    private static final String SCHEME = "kfdriver://";

    /**
     * Robolectric's application for this test; its shadow records started activities and granted
     * permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantLocation() {
        // the home asks for the location when it starts; granted, no system request is started
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Runs after every test: it waits for the home's load and then for all executor tasks.
     */
    @After
    public void letStartupTasksFinish() throws InterruptedException {
        HomeScreenTest.awaitHomeLoaded();
        // so their logs don't spill into the next test
        assertTrue(TaskExecutor.awaitIdle(30_000));
    }

    /**
     * Setup runs the full create/start/resume cycle; clearing afterwards makes the next started
     * activity come only from a link.
     */
    private Activity startApp() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();   // the login screen, if the driver is signed out
        return main;
    }

    /**
     * Returns the intent the link started, taking it off the shadow's queue, or null when the link
     * started nothing.
     */
    private Intent open(Activity from, String link) {
        SchemeNavigator.getInstance().openUrl(from, link);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Explicit intents are identified by class name and implicit ones by action, so system
     * settings routes compare against Settings action strings.
     */
    private static String target(Intent intent) {
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    @Test
    public void eachScreenRouteOpensItsScreen() {
        Activity main = startApp();
        // Each pair is route path and expected target; the last three routes open system settings
        // screens by action rather than app activities.
        String[][] routes = {
                {"home/caroutcheck", StateDetectActivity.class.getName()},
                {"heatmap", HotMapActivity.class.getName()},
                {"setting/notificationmanager", NotificationSettingsActivity.class.getName()},
                {"setting/permissionmanager", PermissionManageActivity.class.getName()},
                {"home/setting", SettingsActivity.class.getName()},
                {"home/message", MsgBoxActivity.class.getName()},
                {"modesetting", ModeSettingsActivity.class.getName()},
                {"orderpickhall", OrderSelectorActivity.class.getName()},
                {"UIApplicationOpenSettingsURLString", Settings.ACTION_SETTINGS},
                {"permis_settings", Settings.ACTION_APPLICATION_DETAILS_SETTINGS},
                {"loc_toggle_page", Settings.ACTION_LOCATION_SOURCE_SETTINGS},
        };
        for (String[] route : routes) {
            Intent started = open(main, SCHEME + route[0]);
            assertNotNull(route[0], started);
            assertEquals(route[0], route[1], target(started));
        }
        // These routes are recognised but start no activity, so the shadow queue stays empty and
        // open returns null.
        for (String ignored : new String[]{"orderpick/reservedetail", "orderpick/reservedetail/tograb", "home/qrscan"}) {
            assertNull(ignored, open(main, SCHEME + ignored));
        }
        // Log is cleared first so that only the two passport routes below count; each must write
        // exactly one entry under the tag "Passport".
        ShadowLog.clear();
        open(main, SCHEME + "home/changephonenum");
        open(main, SCHEME + "passport/modifypwd");
        assertEquals(2, ShadowLog.getLogsForTag("Passport").size());
    }

    @Test
    public void routesWithParametersHandThemOn() {
        // The trip-end and customer-service routes need the backend running.
        StubBackend.start();
        Activity main = startApp();

        // Query values become typed extras: scene "2" arrives as int 2 under params_scene, while
        // oid stays the string "8801".
        Intent order = open(main, SCHEME + "order?scene=2&oid=8801");
        assertEquals(TripEndActivity.class.getName(), target(order));
        assertEquals(2, order.getIntExtra("params_scene", -1));
        assertEquals("8801", order.getStringExtra("params_oid"));
        // Building the screen from the routed intent checks that the oid reaches its displayed
        // text, not just the extras.
        Activity tripEnd = Robolectric.buildActivity(TripEndActivity.class, order).setup().get();
        assertTrue(textsOf(tripEnd).contains("8801"));
        // Without scene the order route starts nothing.
        assertNull("no scene, no screen", open(main, SCHEME + "order?oid=8801"));

        Intent navi = open(main, SCHEME + "setting/navigation?scene=3");
        assertEquals(NaviSettingActivity.class.getName(), target(navi));
        assertEquals(3, navi.getIntExtra(NaviSettingActivity.EXTRA_SCENE, 0));

        String page = "https://h5.example/help?from=driver";
        // The target page is URL-encoded into the url parameter and must come out decoded and
        // unchanged in EXTRA_URL.
        Intent web = open(main, SCHEME + "web?url=" + Uri.encode(page));
        assertEquals(WebActivity.class.getName(), target(web));
        assertEquals(page, web.getStringExtra(WebActivity.EXTRA_URL));

        Intent service = open(main, SCHEME + "setting/contactcustomerservice");
        assertEquals(WebActivity.class.getName(), target(service));
        // The customer-service page is built on the driver API base URL from RequestEnvService.
        assertTrue(service.getStringExtra(WebActivity.EXTRA_URL).startsWith(RequestEnvService.getInstance().getApiV1DriverUrl()));

        // Direct call rather than a link: the URL and the JSON string are passed through unchanged
        // as the web screen's URL and payload extras.
        SchemeManager.getInstance().open(main, 0, page, "{\"k\":1}");
        Intent hybrid = shadowOf(app).getNextStartedActivity();
        assertEquals(page, hybrid.getStringExtra(WebActivity.EXTRA_URL));
        assertEquals("{\"k\":1}", hybrid.getStringExtra(WebActivity.EXTRA_PAYLOAD));
    }

    @Test
    public void homeMainOpensMainActivityOnlyForSignedInDriver() {
        // the app is up on another screen; its main activity has gone
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        shadowOf(app).clearNextStartedActivities();   // the login screen, if the driver is signed out
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Signed out, home/main starts nothing even though no main activity exists.
        Passport.signOut();
        assertNull(open(settings, SCHEME + "home/main"));

        Passport.signIn("13800000000", "token");
        Intent main = open(settings, SCHEME + "home/main");
        assertEquals(MainActivity.class.getName(), target(main));
        // Creating the main activity from the routed intent makes one exist, so the same link then
        // starts nothing.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertNull("main activity already there", open(settings, SCHEME + "home/main"));
    }

    @Test
    public void chucheSetsTheDriverOnline() throws Exception {
        StubBackend.start();
        Activity main = startApp();
        // The driver starts offline; the chuche route alone must turn both the app's state and the
        // backend's record online.
        assertFalse(OnlineStateService.getInstance().isOnline());

        open(main, SCHEME + "chuche");
        // Polls until the app-side online flag flips, since the change goes through a network
        // request.
        NetAwait.until(() -> OnlineStateService.getInstance().isOnline());
        assertTrue(OnlineStatusHandler.isOnline());
    }

    @Test
    public void unknownPathGoesToThePageOfTheAppsSchemeOrToasts() {
        Activity main = startApp();
        // With activity checking on, an intent that no activity resolves is not recorded as
        // started, so an unknown route must fall back to the toast.
        shadowOf(app).checkActivities(true);

        assertNull(open(main, SCHEME + "driver/wallet"));
        assertEquals(app.getString(R.string.cannot_click_this_item), ShadowToast.getTextOfLatestToast());

        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(DriverConfig.driverKeyPrefix);
        ComponentName wallet = new ComponentName(app, SettingsActivity.class);
        // Declares an activity for the app's own scheme, so the same unknown path now resolves.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(wallet, filter);
        Intent started = open(main, SCHEME + "driver/wallet");
        assertEquals(Uri.parse(DriverConfig.driverKeyPrefix + "://driver/wallet"), started.getData());
        started = open(main, SCHEME + "driver/wallet?back=" + SCHEME + "home");
        // The query, including a nested kfdriver link, is carried over as is.
        assertEquals(Uri.parse(DriverConfig.driverKeyPrefix + "://driver/wallet?back=" + SCHEME + "home"), started.getData());
    }

    @Test
    public void isSchemeHandledForBuiltInPathsElseAsksThePackageManager() {
        startApp();
        SchemeManager manager = SchemeManager.getInstance();
        // Built-in paths report handled without any package manager entry.
        for (String path : new String[]{"web", "order", "chuche", "UIApplicationOpenSettingsURLString", "setting/navigation"}) {
            assertTrue(path, manager.isSchemeHandled(Uri.parse(SCHEME + path)));
        }
        Uri wallet = Uri.parse(SCHEME + "driver/wallet");
        // An unknown path with no activity declaring the app's scheme is not handled; after the
        // filter below it is.
        assertFalse(manager.isSchemeHandled(wallet));

        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(DriverConfig.driverKeyPrefix);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName(app, SettingsActivity.class), filter);
        assertTrue(manager.isSchemeHandled(wallet));
    }

    /**
     * Concatenates the text of every TextView in the window, one per line, so a test can search
     * for a value anywhere on screen.
     */
    private static String textsOf(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    /**
     * Depth-first walk; a view that is both a TextView and a ViewGroup would contribute its own
     * text and its children's.
     */
    private static void collect(android.view.View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
