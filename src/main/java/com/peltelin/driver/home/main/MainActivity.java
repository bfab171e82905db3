package com.peltelin.driver.home.main;

import android.content.Intent;
import android.os.Bundle;

import com.didi.sdk.business.api.DriverInfoService;
import com.didi.sdk.business.api.OnlineStateService;
import com.didi.sdk.business.modesettings.PushServiceProvider;
import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.unifylogin.view.ThirdLoginActivity;
import com.peltelin.driver.R;
import com.peltelin.driver.home.component.mainview.HomeFragment;

/**
 * The launcher screen: the driver's home. It asks the backend for the driver's on-duty state, opens
 * the login screen for a driver who is not signed in, and starts the push client whenever it shows for
 * a signed-in driver (so also on coming back from the login screen).
 */
public class MainActivity extends BaseRawActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnlineStateService.getInstance().requestOnlineStatus();
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_home_container, new HomeFragment())
                    .commitNow();
        }
        if (!DriverInfoService.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, ThirdLoginActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (DriverInfoService.getInstance().isLoggedIn()) {
            PushServiceProvider.INSTANCE.getPushService().start();
        }
    }
}
