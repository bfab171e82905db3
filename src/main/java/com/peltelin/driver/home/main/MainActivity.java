package com.peltelin.driver.home.main;

import android.os.Bundle;

import com.didi.sdk.business.api.OnlineStateService;
import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.R;
import com.peltelin.driver.home.component.mainview.HomeFragment;

/**
 * The launcher screen: the driver's home. It asks the backend for the driver's on-duty state.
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
    }
}
