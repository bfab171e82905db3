package com.peltelin.driver.util;

import android.content.Context;

import com.didi.sdk.business.api.RequestEnvService;
import com.didi.sdk.business.api.WebPageService;

/**
 * Opens the customer-service page (联系客服), a web page of the backend, in the app's web screen.
 */
public final class CustomerServiceLauncher {

    static final String CUSTOMER_SERVICE_PATH = "driver/customer-service";

    private CustomerServiceLauncher() {
    }

    public static void launch(Context context) {
        WebPageService.getInstance().openUrl(context,
                RequestEnvService.getInstance().getApiV1DriverUrl() + CUSTOMER_SERVICE_PATH);
    }
}
