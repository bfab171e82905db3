/*
 * Produces eleven info log entries, one per static method, each made through the object returned
 * by Logger.getInstance(). The class keeps no state, so calling the methods in a different order,
 * or more than once, passes the same arguments each time. The tag and the description both embed
 * the square of the method index, from 0 for the first method through 100 for the last.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir1_5;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * A stateless holder of static logging methods; creating an instance is not needed to call them.
 */
public class Tffasf4342TestFile1_5_4 implements LogTestSuite {
    public static void fsfasfd4342testFun0() {
        Logger.getInstance().info("Tffasf4342LogTag0", "Tffasf4342LogDesc" + 0 + "FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun1() {
        Logger.getInstance().info("Tffasf4342LogTag1", "Tffasf4342LogDesc" + 1 + "FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun2() {
        // Index 1 squared is 1, so the tag is Tffasf4342LogTag1 and the description is
        // Tffasf4342LogDesc1FlavorApplicationThirty30.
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
        // Index 6 squared is 36, so that number appears in the tag suffix and in the middle of the
        // concatenated description.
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
