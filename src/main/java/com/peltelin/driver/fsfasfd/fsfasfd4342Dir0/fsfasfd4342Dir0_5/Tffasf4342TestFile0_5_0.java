/*
 * Writes fixed log entries: each of the eleven static methods makes one call to
 * Logger.getInstance().log with a constant tag and a constant description. No method reads or
 * writes a field or calls another, so they share no state and can run in any order.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir0_5;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * Declares no fields or constructors, so callers invoke the methods statically on the class and
 * nothing carries over between calls.
 */
public class Tffasf4342TestFile0_5_0 implements LogTestSuite {

    /**
     * For method n the tag number is n squared, so fun0 logs tag 0, fun3 logs tag 9 and fun7 logs
     * tag 49. The description carries the same number as its tag.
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
     * Highest case of the pattern: 10 times 10 gives tag and description number 100.
     */
    public static void fsfasfd4342testFun10() {
        Logger.getInstance().log("Tffasf4342LogTag100", "Tffasf4342LogDesc100FlavorApplicationThirty30");
    }

}
