package com.didi.sdk.business.api;

/**
 * The location-report service (trip tracks and basic collect info); handed out by service-locator
 * objects.
 */
public class LocationReportService {

    private static final LocationReportService INSTANCE = new LocationReportService();

    private LocationReportService() {
    }

    public static LocationReportService getInstance() {
        return INSTANCE;
    }
}
