/*
 * Emits eleven constant info log lines through Logger, one per static method, and keeps no state
 * of its own. Each call looks up the logger again with getInstance, so the methods can run in any
 * order or many times over. Each method logs a tag and description numbered with the square of its
 * index. These pairs match the ones in the other Tffasf4342TestFile4_1 classes in this package.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir2.fsfasfd4342Dir3.fsfasfd4342Dir4.fsfasfd4342Dir4_1;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * Takes on the LogTestSuite type while exposing only static methods that take no arguments and
 * return nothing.
 */
public class Tffasf4342TestFile4_1_1 implements LogTestSuite {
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
        // Index 3 gives 3 times 3, so both the tag and the description use 9.
        Logger.getInstance().info("Tffasf4342LogTag9",
                "Tffasf4342LogDesc9FlavorApplicationThirty30");
    }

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

    public static void fsfasfd4342testFun8() {
        Logger.getInstance().info("Tffasf4342LogTag64",
                "Tffasf4342LogDesc64FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun9() {
        // The tag and the description here both carry 81, which is index 9 squared.
        Logger.getInstance().info("Tffasf4342LogTag81",
                "Tffasf4342LogDesc81FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun10() {
        Logger.getInstance().info("Tffasf4342LogTag100",
                "Tffasf4342LogDesc100FlavorApplicationThirty30");
    }
}
