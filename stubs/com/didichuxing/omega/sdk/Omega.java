package com.didichuxing.omega.sdk;

import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics SDK's event API, whose upload server can't be had here: tracked events
 * are logged and kept in memory, where a test can read them with {@link #trackedEvents()}.
 */
public final class Omega {

    private static final List<Event> TRACKED = new ArrayList<>();

    private Omega() {
    }

    public static Event newEvent(String eventId) {
        return new Event(eventId);
    }

    public static void trackEvent(Event event) {
        Log.i("Omega", event.getEventId() + " " + event.getAttrs());
        synchronized (TRACKED) {
            TRACKED.add(event);
        }
    }

    /** The events tracked so far, oldest first. */
    public static List<Event> trackedEvents() {
        synchronized (TRACKED) {
            return new ArrayList<>(TRACKED);
        }
    }

    /** Forgets the tracked events. */
    public static void reset() {
        synchronized (TRACKED) {
            TRACKED.clear();
        }
    }
}
