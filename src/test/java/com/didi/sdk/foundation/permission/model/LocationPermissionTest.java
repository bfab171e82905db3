/*
 * Checks that a location request made from the home screen, once granted with both GPS and network
 * providers on, reports the grant and shows the location switch as on. The home screen asks for
 * location by itself once its page loads. The test waits for that request and denies it first, so
 * the test's own request is the one that gets answered with a grant. After the test, it waits for
 * the home screen to finish loading and drains background tasks.
 */
package com.didi.sdk.foundation.permission.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.LocationManager;

import com.didi.sdk.business.api.PermissionService;
import com.didi.sdk.foundation.net.NetAwait;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.peltelin.driver.home.HomeScreenTest;
import com.peltelin.driver.home.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationPermissionTest {

    @After
    public void drain() throws InterruptedException {
        // The home screen keeps loading after the test ends, so teardown waits for it before
        // draining tasks.
        HomeScreenTest.awaitHomeLoaded();
        TaskExecutor.awaitIdle(30_000);
    }

    @Test
    public void grantedWithTheSwitchesOnReportsTheGrantAndSwitchOn() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocationManager manager = activity.getSystemService(LocationManager.class);
        // Both providers are enabled, which is the state in which the switch is expected to read
        // as on.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        PermissionRequests callback = new PermissionRequests();
        LocationPermission location = LocationPermission.get();
        // the home asks for the location once its page has come in; that request is answered first
        NetAwait.until(() -> shadowOf(activity).getLastRequestedPermission() != null);
        // Denying this request leaves the permission ungranted, so the next request still reaches
        // the system prompt.
        PermissionRequests.answer(activity, Manifest.permission.ACCESS_FINE_LOCATION, false);

        PermissionService.getInstance().requestPermission(activity, location.getOnHomePageShow(), callback);
        PermissionRequests.answer(activity, Manifest.permission.ACCESS_FINE_LOCATION, true);

        assertEquals(List.of("granted " + Manifest.permission.ACCESS_FINE_LOCATION), callback.heard);
        // The switch is read from the same permission model whose request was granted.
        assertTrue(location.isSwitchOn());
    }
}
