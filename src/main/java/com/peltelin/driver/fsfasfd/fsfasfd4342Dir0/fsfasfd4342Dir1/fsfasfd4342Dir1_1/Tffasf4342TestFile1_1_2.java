/*
 * Sends fixed entries to the logger returned by Logger.getInstance, one entry per call to any of
 * the eleven static methods. Nothing is stored between calls and no method reads input, so every
 * call to a given method produces the same tag and description. The class keeps the same pairs as
 * its sibling classes in this package.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir1_1;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

public class  Tffasf4342TestFile1_1_2 implements LogTestSuite {
    /**
     * Numbering rule for every method here: tag and description both use the square of the
     * method's index, for example index 4 gives 16.
     */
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
    /**
     * 10 squared is 100, which gives the tag and description numbers here.
     */
    public static void fsfasfd4342testFun10() {
        Logger.getInstance().log("Tffasf4342LogTag100", "Tffasf4342LogDesc100FlavorApplicationThirty30");
    }
}
