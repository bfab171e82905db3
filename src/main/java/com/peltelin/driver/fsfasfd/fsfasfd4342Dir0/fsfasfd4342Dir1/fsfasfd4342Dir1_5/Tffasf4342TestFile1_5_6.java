/*
 * Logs eleven constant info entries, one from each static method, fetching the logger with
 * Logger.getInstance() inside every method. The methods take no arguments, return nothing, and
 * share no state, so they are independent of one another and of call order. For the method with
 * index k, both the tag suffix and the number inside the description equal k squared, which runs
 * 0, 1, 4 and so on up to 100.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir1_5;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * The class has no fields, so its static methods do not depend on any instance data.
 */
public class Tffasf4342TestFile1_5_6 implements LogTestSuite {
    public static void fsfasfd4342testFun0() {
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
        // Index 8 squared is 64, so the tag is Tffasf4342LogTag64 and the description is
        // Tffasf4342LogDesc64FlavorApplicationThirty30.
        Logger.getInstance().info("Tffasf4342LogTag64", "Tffasf4342LogDesc" + 64 + "FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun9() {
        Logger.getInstance().info("Tffasf4342LogTag81", "Tffasf4342LogDesc" + 81 + "FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun10() {
        // For the last index, 10 squared gives 100, the largest number logged by any of these
        // methods.
        Logger.getInstance().info("Tffasf4342LogTag100", "Tffasf4342LogDesc" + 100 + "FlavorApplicationThirty30");
    }

}
