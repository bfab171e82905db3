/*
 * Emits one info-level log entry per static method through Logger.getInstance(), passing a
 * constant tag and a description built by string concatenation. The eleven methods share no
 * fields, so the order in which they are invoked does not change the arguments any of them passes.
 * The number in both the tag and the description is the square of the method's index, running from
 * 0 up to 100.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir1_5;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * Declares the suite type, which has no fields and exposes only static logging methods.
 */
public class Tffasf4342TestFile1_5_1 implements LogTestSuite {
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
        // Index 3 squared is 9, so this call logs tag Tffasf4342LogTag9 with description
        // Tffasf4342LogDesc9FlavorApplicationThirty30.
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
        Logger.getInstance().info("Tffasf4342LogTag64", "Tffasf4342LogDesc" + 64 + "FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun9() {
        Logger.getInstance().info("Tffasf4342LogTag81", "Tffasf4342LogDesc" + 81 + "FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun10() {
        // This is the highest index: 10 squared gives 100, which is inserted as three digits
        // between the two literal parts of the description.
        Logger.getInstance().info("Tffasf4342LogTag100", "Tffasf4342LogDesc" + 100 + "FlavorApplicationThirty30");
    }

}
