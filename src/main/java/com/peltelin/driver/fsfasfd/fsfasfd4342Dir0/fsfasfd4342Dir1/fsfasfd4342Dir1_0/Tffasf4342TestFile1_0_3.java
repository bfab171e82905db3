/*
 * Logs fixed entries through eleven static, argument-free methods. Each method makes a single info
 * call on the logger returned by Logger.getInstance(), using a hard-coded tag and message. No
 * state is shared among the methods, so they can be invoked in any sequence and as often as
 * needed. Each invocation yields one entry.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir1_0;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * The class implements LogTestSuite but holds no fields and declares only static methods.
 */
public class Tffasf4342TestFile1_0_3 implements LogTestSuite {

    public static void fsfasfd4342testFun0() {
        Logger.getInstance().info("Tffasf4342LogTag0", "Tffasf4342LogDesc0FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun1() {
        Logger.getInstance().info("Tffasf4342LogTag1", "Tffasf4342LogDesc1FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun2() {
        Logger.getInstance().info("Tffasf4342LogTag4", "Tffasf4342LogDesc4FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun3() {
        Logger.getInstance().info("Tffasf4342LogTag9", "Tffasf4342LogDesc9FlavorApplicationThirty30");
    }

    /**
     * Index 4 squared is 16. The message repeats that number, so each tag lines up with its own
     * description.
     */
    public static void fsfasfd4342testFun4() {
        Logger.getInstance().info("Tffasf4342LogTag16", "Tffasf4342LogDesc16FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun5() {
        Logger.getInstance().info("Tffasf4342LogTag25", "Tffasf4342LogDesc25FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun6() {
        Logger.getInstance().info("Tffasf4342LogTag36", "Tffasf4342LogDesc36FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun7() {
        Logger.getInstance().info("Tffasf4342LogTag49", "Tffasf4342LogDesc49FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun8() {
        Logger.getInstance().info("Tffasf4342LogTag64", "Tffasf4342LogDesc64FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun9() {
        Logger.getInstance().info("Tffasf4342LogTag81", "Tffasf4342LogDesc81FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun10() {
        Logger.getInstance().info("Tffasf4342LogTag100", "Tffasf4342LogDesc100FlavorApplicationThirty30");
    }

}
