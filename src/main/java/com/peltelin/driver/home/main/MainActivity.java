package com.peltelin.driver.home.main;

import androidx.fragment.app.FragmentActivity;

/**
 * The launcher screen: the driver's home.
 */
public class MainActivity extends FragmentActivity {
}
