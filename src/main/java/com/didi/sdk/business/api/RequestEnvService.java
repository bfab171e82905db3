package com.didi.sdk.business.api;

/**
 * The request environment: where the app's backend is. The base URL comes from the setting
 * {@link #BASE_URL_SETTING} (a system property); without it the placeholder host is used.
 */
public class RequestEnvService {

    /** The system property that holds the backend's base URL (ends with '/'). */
    public static final String BASE_URL_SETTING = "driver.backend.url";

    private static final String DEFAULT_API_V1_DRIVER_URL = "https://api.driver.example/";

    private static final RequestEnvService INSTANCE = new RequestEnvService();

    public static RequestEnvService getInstance() {
        return INSTANCE;
    }

    public String getApiV1DriverUrl() {
        return System.getProperty(BASE_URL_SETTING, DEFAULT_API_V1_DRIVER_URL);
    }
}
