/*
 * Writes fixed log records through eleven static methods. Each method calls log once on the object
 * from Logger.getInstance(), using a constant tag and a constant description. No state is held
 * here, so the calls are independent of one another, and repeating a call logs the same pair
 * again.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir1_3;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * The log strings in this class are the same as in the other classes of this package, so a record
 * does not show which class wrote it.
 */
public class Tffasf4342TestFile1_3_5 implements LogTestSuite {

    public static void fsfasfd4342testFun0() {
        Logger.getInstance().log("Tffasf4342LogTag0", "Tffasf4342LogDesc0FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun1() {
        Logger.getInstance().log("Tffasf4342LogTag1", "Tffasf4342LogDesc1FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun2() {
        Logger.getInstance().log("Tffasf4342LogTag4", "Tffasf4342LogDesc4FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun3() {
        Logger.getInstance().log("Tffasf4342LogTag9", "Tffasf4342LogDesc9FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun4() {
        Logger.getInstance().log("Tffasf4342LogTag16", "Tffasf4342LogDesc16FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun5() {
        Logger.getInstance().log("Tffasf4342LogTag25", "Tffasf4342LogDesc25FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun6() {
        // The number in the tag and description is the index squared: method 6 logs 36 (6 × 6).
        Logger.getInstance().log("Tffasf4342LogTag36", "Tffasf4342LogDesc36FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun7() {
        Logger.getInstance().log("Tffasf4342LogTag49", "Tffasf4342LogDesc49FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun8() {
        Logger.getInstance().log("Tffasf4342LogTag64", "Tffasf4342LogDesc64FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun9() {
        Logger.getInstance().log("Tffasf4342LogTag81", "Tffasf4342LogDesc81FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun10() {
        // Index 10 gives 100, the top of this class's squared tag numbers.
        Logger.getInstance().log("Tffasf4342LogTag100", "Tffasf4342LogDesc100FlavorApplicationThirty30");
    }

}
