package com.didichuxing.omega.sdk.init;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics SDK (Omega), whose upload server can't be had here: every tracked event
 * is recorded in memory and written to the log.
 */
public final class OmegaSDK {

    private static final String TAG = "OmegaSDK";

    private static final List<TrackedEvent> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private static volatile Context context;

    private OmegaSDK() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        trackEvent(eventId, null, attrs);
    }

    public static void trackEvent(String eventId, String label, Map<String, ?> attrs) {
        TrackedEvent event = new TrackedEvent(eventId, label,
                attrs == null ? new HashMap<>() : new HashMap<>(attrs));
        EVENTS.add(event);
        Log.i(TAG, "trackEvent " + eventId + (label == null || label.isEmpty() ? "" : " [" + label + "]")
                + " " + event.attrs);
    }

    /** The events tracked so far, oldest first. */
    public static List<TrackedEvent> getTrackedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static final class TrackedEvent {
        public final String eventId;
        public final String label;
        public final Map<String, Object> attrs;

        TrackedEvent(String eventId, String label, Map<String, Object> attrs) {
            this.eventId = eventId;
            this.label = label;
            this.attrs = attrs;
        }
    }
}
