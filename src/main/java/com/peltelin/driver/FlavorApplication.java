/*
 * Application subclass that finishes the base class's onCreate work, then passes
 * StartupTaskGroup::run to TaskExecutor.execute.
 */
package com.peltelin.driver;

import com.didi.sdk.tools.utils.TaskExecutor;
import com.peltelin.driver.fsfasfd.StartupTaskGroup;
import com.peltelin.driver.sdk.DriverApplication;

public class FlavorApplication extends DriverApplication {
    public static final String flavorTag = "FlavorApplicationThirty30";

    @Override
    public void onCreate() {
        super.onCreate();
        TaskExecutor.execute(StartupTaskGroup::run);
    }
}
