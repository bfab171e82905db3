/*
 * Issues one info-level log call per static method via Logger.getInstance(), each with a
 * hard-coded tag and description. There is no shared state beyond the logger instance, and no
 * required call order. The number in each tag and description is the square of the method index,
 * so the eleven methods cover 0, 1, 4 and so on through 100.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir0_4;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

public class Tffasf4342TestFile0_4_4 implements LogTestSuite {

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

    public static void fsfasfd4342testFun4() {
        Logger.getInstance().info("Tffasf4342LogTag16", "Tffasf4342LogDesc16FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun5() {
        Logger.getInstance().info("Tffasf4342LogTag25", "Tffasf4342LogDesc25FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun6() {
        Logger.getInstance().info("Tffasf4342LogTag36", "Tffasf4342LogDesc36FlavorApplicationThirty30");
    }

    /**
     * Index 7 produces 49 (7 × 7); the suffix carried by the tag reappears unchanged in the
     * description string.
     */
    public static void fsfasfd4342testFun7() {
        Logger.getInstance().info("Tffasf4342LogTag49", "Tffasf4342LogDesc49FlavorApplicationThirty30");
    }

    /**
     * Index 8 produces 64 (8 × 8), fifteen above the previous suffix, since consecutive squares
     * differ by twice the lower index plus one.
     */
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
