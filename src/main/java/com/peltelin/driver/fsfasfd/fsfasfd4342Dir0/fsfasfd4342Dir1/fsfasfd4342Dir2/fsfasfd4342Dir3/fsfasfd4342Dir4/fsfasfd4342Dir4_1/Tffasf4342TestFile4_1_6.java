/*
 * Emits eleven constant info log entries, one from each static method, using the logger that
 * Logger.getInstance() returns at call time. No fields are read or changed, so the methods may be
 * called in any order and as often as needed. Each tag and description embeds the square of the
 * method index. The pairs are the same as in the other classes of this package.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir2.fsfasfd4342Dir3.fsfasfd4342Dir4.fsfasfd4342Dir4_1;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * Typed as a LogTestSuite, although every member is static and needs no object to run.
 */
public class Tffasf4342TestFile4_1_6 implements LogTestSuite {
    public static void fsfasfd4342testFun0() {
        Logger.getInstance().info("Tffasf4342LogTag0",
                "Tffasf4342LogDesc0FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun1() {
        Logger.getInstance().info("Tffasf4342LogTag1",
                "Tffasf4342LogDesc1FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun2() {
        Logger.getInstance().info("Tffasf4342LogTag4",
                "Tffasf4342LogDesc4FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun3() {
        Logger.getInstance().info("Tffasf4342LogTag9",
                "Tffasf4342LogDesc9FlavorApplicationThirty30");
    }

    /**
     * Index 4 squared is 16, so this method logs tag 16 and description 16.
     */
    public static void fsfasfd4342testFun4() {
        Logger.getInstance().info("Tffasf4342LogTag16",
                "Tffasf4342LogDesc16FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun5() {
        Logger.getInstance().info("Tffasf4342LogTag25",
                "Tffasf4342LogDesc25FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun6() {
        Logger.getInstance().info("Tffasf4342LogTag36",
                "Tffasf4342LogDesc36FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun7() {
        Logger.getInstance().info("Tffasf4342LogTag49",
                "Tffasf4342LogDesc49FlavorApplicationThirty30");
    }

    /**
     * Index 8 produces 64 for both strings.
     */
    public static void fsfasfd4342testFun8() {
        Logger.getInstance().info("Tffasf4342LogTag64",
                "Tffasf4342LogDesc64FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun9() {
        Logger.getInstance().info("Tffasf4342LogTag81",
                "Tffasf4342LogDesc81FlavorApplicationThirty30");
    }

    /**
     * The highest index, 10, gives the last pair, numbered 100.
     */
    public static void fsfasfd4342testFun10() {
        Logger.getInstance().info("Tffasf4342LogTag100",
                "Tffasf4342LogDesc100FlavorApplicationThirty30");
    }
}
