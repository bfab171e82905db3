package com.peltelin.driver.home.main;

import com.didi.sdk.business.view.BaseRawActivity;

/**
 * The launcher screen: the driver's home.
 */
public class MainActivity extends BaseRawActivity {
}
