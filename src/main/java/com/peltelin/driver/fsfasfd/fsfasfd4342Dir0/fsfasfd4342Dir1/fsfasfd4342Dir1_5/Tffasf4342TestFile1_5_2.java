/*
 * Sends eleven constant messages to the logger at info level, one from each static method, with no
 * data passed in and no value returned. Each method fetches the logger through
 * Logger.getInstance() on its own, so no method depends on another having run first. The method
 * with index k uses k squared both as the tag suffix and as the number inside the description
 * text.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir1_5;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * There is no instance state here: the class only groups static methods that log.
 */
public class Tffasf4342TestFile1_5_2 implements LogTestSuite {
    public static void fsfasfd4342testFun0() {
        // Index 0 squared is 0, and the zero is still appended as text, giving the description
        // Tffasf4342LogDesc0FlavorApplicationThirty30.
        Logger.getInstance().info("Tffasf4342LogTag0", "Tffasf4342LogDesc" + 0 + "FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun1() {
        Logger.getInstance().info("Tffasf4342LogTag1", "Tffasf4342LogDesc" + 1 + "FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun2() {
        Logger.getInstance().info("Tffasf4342LogTag4", "Tffasf4342LogDesc" + 4 + "FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun3() {
        Logger.getInstance().info("Tffasf4342LogTag9", "Tffasf4342LogDesc" + 9 + "FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun4() {
        // Index 4 squared is 16, so both the tag Tffasf4342LogTag16 and the description
        // Tffasf4342LogDesc16FlavorApplicationThirty30 carry 16.
        Logger.getInstance().info("Tffasf4342LogTag16", "Tffasf4342LogDesc" + 16 + "FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun5() {
        Logger.getInstance().info("Tffasf4342LogTag25", "Tffasf4342LogDesc" + 25 + "FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun6() {
        Logger.getInstance().info("Tffasf4342LogTag36", "Tffasf4342LogDesc" + 36 + "FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun7() {
        Logger.getInstance().info("Tffasf4342LogTag49", "Tffasf4342LogDesc" + 49 + "FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun8() {
        Logger.getInstance().info("Tffasf4342LogTag64", "Tffasf4342LogDesc" + 64 + "FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun9() {
        Logger.getInstance().info("Tffasf4342LogTag81", "Tffasf4342LogDesc" + 81 + "FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun10() {
        Logger.getInstance().info("Tffasf4342LogTag100", "Tffasf4342LogDesc" + 100 + "FlavorApplicationThirty30");
    }

}
