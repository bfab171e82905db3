package com.didi.sdk.business.api;

/**
 * The tracking service (see Tracker); handed out by service-locator objects.
 */
public class TrackService {

    private static final TrackService INSTANCE = new TrackService();

    private TrackService() {
    }

    public static TrackService getInstance() {
        return INSTANCE;
    }
}
