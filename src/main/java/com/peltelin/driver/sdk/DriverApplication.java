/*
 * Sets up app-wide services in onCreate, before any activity or service of the app starts.
 * FoundationConfig first receives the context and the debuggable flag. The context-holding
 * services, key-value storage, OmegaSDK and the TTS player are initialised next, and a
 * RemotePaymentService is registered in the ServiceLocator last.
 */
package com.peltelin.driver.sdk;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.didi.payment.base.locator.ServiceLocator;
import com.didi.payment.base.service.PaymentService;
import com.didi.payment.base.service.RemotePaymentService;
import com.didi.sdk.business.api.AppContextService;
import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.api.TtsPlayer;
import com.didi.sdk.foundation.storage.KVStorageFactory;
import com.didi.sdk.foundation.tools.FoundationConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

/**
 * The app's base Application: sets up what every part of the app needs before anything else runs.
 */
public class DriverApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The build counts as debuggable when FLAG_DEBUGGABLE is set in the installed app's flags,
        // as it is for a debug build.
        FoundationConfig.init(this, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // App-wide services that need the context.
        AppContextService.getInstance().init(this);
        ContextProviderService.getInstance().init(this);
        KVStorageFactory.init(this);
        OmegaSDK.init(this);
        TtsPlayer.getInstance().init(this);
        // Registers the implementation that callers look up under the PaymentService interface.
        ServiceLocator.getInstance().register(PaymentService.class, new RemotePaymentService(this));
    }
}
