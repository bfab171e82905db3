/*
 * Robolectric test that PerfTracker keeps the first value recorded for each key and reports them
 * as one event. The splash start, launch type and pin request are recorded twice, 5 ms apart; the
 * report must carry the first of each, the single annotation update, a Long map create time and -1
 * for the map show time, which is never recorded. reset at the start clears earlier records.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PerfTrackerTest {

    @Test
    public void keepsFirstValuesAndReportsOneEvent() throws Exception {
        PerfTracker tracker = PerfTracker.getInstance();
        tracker.reset();
        int before = OmegaSDK.getTrackedEvents().size();

        tracker.recordTimestamp(PerfTracker.KEY_SPLASH_START_TIME);
        tracker.recordMapCreate();
        tracker.recordAppLaunch(PerfTracker.KEY_COLD);
        tracker.recordPinRequest(116.3, 39.9, 100L);
        // The 5 ms sleep puts secondCall after the first splash timestamp, so a start time below
        // secondCall proves the second call kept nothing.
        Thread.sleep(5);
        long secondCall = System.currentTimeMillis();
        tracker.recordTimestamp(PerfTracker.KEY_SPLASH_START_TIME);
        tracker.recordAppLaunch(PerfTracker.KEY_HOT);
        tracker.recordPinRequest(121.4, 31.2, 200L);
        tracker.recordAnnotationUpdate(116.31, 39.91, 300L);
        tracker.reportEvent();

        List<OmegaSDK.TrackedEvent> events = OmegaSDK.getTrackedEvents();
        // Exactly one new event, counted from the size before this test.
        assertEquals(before + 1, events.size());
        OmegaSDK.TrackedEvent event = events.get(before);
        assertEquals("map_element_show_time", event.eventId);
        java.util.Map<String, Object> attrs = event.attrs;
        assertEquals(PerfTracker.KEY_COLD, attrs.get(PerfTracker.KEY_APP_LAUNCH_TYPE));
        assertEquals(116.3, attrs.get(PerfTracker.KEY_PIN_REQUEST_LNG));
        assertEquals(100L, attrs.get(PerfTracker.KEY_PIN_REQUEST_TIME));
        assertEquals(300L, attrs.get(PerfTracker.KEY_ANNOTATION_UPDATE_TIME));
        // The map show time is never recorded, and -1 is expected in its place.
        assertEquals(-1, attrs.get(PerfTracker.KEY_MAP_SHOW_TIME));
        assertEquals(attrs.get(PerfTracker.KEY_MAP_CREATE_TIME).getClass(), Long.class);
        assertTrue((Long) attrs.get(PerfTracker.KEY_SPLASH_START_TIME) < secondCall);
    }
}
