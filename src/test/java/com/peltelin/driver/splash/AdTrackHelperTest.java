/*
 * Robolectric test of AdTrackHelper.doSendReq against the backend, whose host becomes the beacon
 * host. One GET is expected per non-empty url: a beacon-host url gets an st parameter of digits
 * appended, a url on another host is sent unchanged, and the empty string sends nothing. Hits are
 * counted from the size before the call, so earlier requests don't count.
 */
package com.peltelin.driver.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.foundation.net.NetAwait;
import com.peltelin.backend.NetEndpoints;
import com.peltelin.backend.StubBackend;
import com.peltelin.driver.splash.api.AdTrackHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdTrackHelperTest {

    @Test
    public void oneGetPerUrlWithServerTimeOnlyForTheBeaconHost() throws Exception {
        String beacon = StubBackend.start();   // the beacon-host setting now names this server's host
        // The same server under another host name, so its url is not treated as a beacon-host url.
        String other = beacon.replace("127.0.0.1", "localhost");
        int before = NetEndpoints.beaconHits().size();

        AdTrackHelper.INSTANCE.doSendReq(new ArrayList<>(Arrays.asList(
                beacon + "beacon/splash?id=7", "", other + "beacon/partner?id=8")));
        // Waits for two new hits; the exact count checked next shows the empty url added no
        // request by then.
        NetAwait.until(() -> NetEndpoints.beaconHits().size() >= before + 2);

        List<String> hits = NetEndpoints.beaconHits().subList(before, NetEndpoints.beaconHits().size());
        assertEquals(2, hits.size());
        assertTrue(hits.toString(), hits.stream().anyMatch(h -> h.matches("/beacon/splash\\?id=7&st=\\d+")));
        assertTrue(hits.toString(), hits.contains("/beacon/partner?id=8"));
    }
}
