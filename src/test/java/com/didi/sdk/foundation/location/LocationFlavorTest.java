/*
 * Checks that asking the location service for a city id answers from the last location fix the
 * system holds, and fails when there is no fix. Before each test, the stub backend is started, a
 * session is signed in and fine location is granted. Both outcomes go through one shared callback
 * that writes into one reference, and the test runs the main looper until that reference is set.
 * After each test, the session is signed out and background tasks are drained, so no work spills
 * into the next test.
 */
package com.didi.sdk.foundation.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import com.didi.passport.Passport;
import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.LocationServiceProvider;
import com.didi.sdk.foundation.net.NetAwait;
import com.didi.sdk.tools.utils.TaskExecutor;
import com.peltelin.backend.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LocationFlavorTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until the callback runs; both tests wait on it turning non-null.
     */
    private final AtomicReference<String> result = new AtomicReference<>();
    private final LocationServiceProvider.GetCityIdCallback callback = new LocationServiceProvider.GetCityIdCallback() {
        @Override
        public void onSuccess(String cityId) {
            result.set(cityId);
        }

        @Override
        public void onFail() {
            // A failure is stored as the literal "fail", so each test checks either outcome with
            // one string comparison.
            result.set("fail");
        }
    };

    @Before
    public void signIn() {
        StubBackend.start();
        Passport.signIn("13800000000", "token");
        // Granted in both tests, so in the test without a fix the failure can only come from the
        // missing fix, not from a missing permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void drain() {
        Passport.signOut();
        // Waits up to 30 s for queued background tasks, so requests started here don't finish
        // during the next test.
        TaskExecutor.awaitIdle(30_000);
    }

    @Test
    public void theCityOfTheLastFixIsStored() throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.14);
        fix.setTime(System.currentTimeMillis());
        // The shadow location manager takes this fix as the latest known location, which is what
        // the city-id request reads.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);

        LocationService.getInstance().requestCityId(callback);
        // Polls for up to 20 s, running the main looper between checks, because the reply arrives
        // on another thread.
        NetAwait.until(() -> result.get() != null);

        assertEquals("5", result.get());
        // The lookup also fills the location cache, so its id, name and district are checked as
        // well as the callback value.
        assertEquals("5", LocationCache.getInstance().getCityId());
        assertEquals("杭州市", LocationCache.getInstance().getCityName());
        assertEquals("西湖区", LocationCache.getInstance().getDistrict());
    }

    @Test
    public void withoutAFixItFails() throws Exception {
        // No location is simulated here, so the service has no fix to resolve.
        LocationService.getInstance().requestCityId(callback);
        NetAwait.until(() -> result.get() != null);

        assertEquals("fail", result.get());
    }
}
