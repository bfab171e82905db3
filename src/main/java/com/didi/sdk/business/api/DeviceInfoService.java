package com.didi.sdk.business.api;

/**
 * The device-info service; handed out by service-locator objects.
 */
public class DeviceInfoService {

    private static final DeviceInfoService INSTANCE = new DeviceInfoService();

    private DeviceInfoService() {
    }

    public static DeviceInfoService getInstance() {
        return INSTANCE;
    }
}
