/*
 * Sends fixed log entries: each of the eleven static methods makes a single call to the logger
 * returned by Logger.getInstance(), passing a tag and a message built only from literals. The
 * methods read and write no shared state and the class keeps no fields, so they may be called in
 * any order and any number of times.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir2.fsfasfd4342Dir3.fsfasfd4342Dir3_0;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * Only static methods are declared, so callers invoke them on the class without creating an
 * instance.
 */
public class Tffasf4342TestFile3_0_3 implements LogTestSuite {
    public static void fsfasfd4342testFun0() {
        // Concatenation runs left to right on a String, so the int 30 is appended as text, giving
        // Tffasf4342LogDesc0FlavorApplicationThirty30.
        Logger.getInstance().log("Tffasf4342LogTag0", "Tffasf4342LogDesc0" + "FlavorApplicationThirty" + 30);
    }

    public static void fsfasfd4342testFun1() {
        Logger.getInstance().log("Tffasf4342LogTag1", "Tffasf4342LogDesc1" + "FlavorApplicationThirty" + 30);
    }

    public static void fsfasfd4342testFun2() {
        Logger.getInstance().log("Tffasf4342LogTag4", "Tffasf4342LogDesc4" + "FlavorApplicationThirty" + 30);
    }

    public static void fsfasfd4342testFun3() {
        // Tag and description suffixes equal the method index squared: index 3 gives 3 × 3 = 9.
        Logger.getInstance().log("Tffasf4342LogTag9", "Tffasf4342LogDesc9" + "FlavorApplicationThirty" + 30);
    }

    public static void fsfasfd4342testFun4() {
        Logger.getInstance().log("Tffasf4342LogTag16", "Tffasf4342LogDesc16" + "FlavorApplicationThirty" + 30);
    }

    public static void fsfasfd4342testFun5() {
        Logger.getInstance().log("Tffasf4342LogTag25", "Tffasf4342LogDesc25" + "FlavorApplicationThirty" + 30);
    }

    public static void fsfasfd4342testFun6() {
        Logger.getInstance().log("Tffasf4342LogTag36", "Tffasf4342LogDesc36" + "FlavorApplicationThirty" + 30);
    }

    public static void fsfasfd4342testFun7() {
        Logger.getInstance().log("Tffasf4342LogTag49", "Tffasf4342LogDesc49" + "FlavorApplicationThirty" + 30);
    }

    public static void fsfasfd4342testFun8() {
        Logger.getInstance().log("Tffasf4342LogTag64", "Tffasf4342LogDesc64" + "FlavorApplicationThirty" + 30);
    }

    public static void fsfasfd4342testFun9() {
        Logger.getInstance().log("Tffasf4342LogTag81", "Tffasf4342LogDesc81" + "FlavorApplicationThirty" + 30);
    }

    public static void fsfasfd4342testFun10() {
        // Index 10 squared gives the suffix 100, the largest in this class.
        Logger.getInstance().log("Tffasf4342LogTag100", "Tffasf4342LogDesc100" + "FlavorApplicationThirty" + 30);
    }

}
