/*
 * Writes constant entries to the info log. Each of the eleven static methods obtains the logger
 * from Logger.getInstance() on every call and hands it a literal tag plus a message formed by
 * concatenating three literals. The class keeps no state, so calls can happen in any order.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir2.fsfasfd4342Dir3.fsfasfd4342Dir4.fsfasfd4342Dir4_4;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * For method suffix k, both the tag and the description carry the number k times k. The same tags
 * are used by the other classes in this package, so an entry's tag does not identify which class
 * emitted it.
 */
public class Tffasf4342TestFile4_4_3 implements LogTestSuite {

    public static void fsfasfd4342testFun0() {
        Logger.getInstance().info("Tffasf4342LogTag0",
                "Tffasf4342LogDesc0" + "FlavorApplicationThirty" + "30");
    }

    public static void fsfasfd4342testFun1() {
        Logger.getInstance().info("Tffasf4342LogTag1",
                "Tffasf4342LogDesc1" + "FlavorApplicationThirty" + "30");
    }

    public static void fsfasfd4342testFun2() {
        Logger.getInstance().info("Tffasf4342LogTag4",
                "Tffasf4342LogDesc4" + "FlavorApplicationThirty" + "30");
    }

    public static void fsfasfd4342testFun3() {
        Logger.getInstance().info("Tffasf4342LogTag9",
                "Tffasf4342LogDesc9" + "FlavorApplicationThirty" + "30");
    }

    public static void fsfasfd4342testFun4() {
        // Index 4 gives 16, so this logs Tffasf4342LogDesc16FlavorApplicationThirty30 under tag
        // Tffasf4342LogTag16.
        Logger.getInstance().info("Tffasf4342LogTag16",
                "Tffasf4342LogDesc16" + "FlavorApplicationThirty" + "30");
    }

    public static void fsfasfd4342testFun5() {
        Logger.getInstance().info("Tffasf4342LogTag25",
                "Tffasf4342LogDesc25" + "FlavorApplicationThirty" + "30");
    }

    public static void fsfasfd4342testFun6() {
        Logger.getInstance().info("Tffasf4342LogTag36",
                "Tffasf4342LogDesc36" + "FlavorApplicationThirty" + "30");
    }

    public static void fsfasfd4342testFun7() {
        // Index 7 squared gives 49, so the tag is Tffasf4342LogTag49 and the joined message is
        // Tffasf4342LogDesc49FlavorApplicationThirty30.
        Logger.getInstance().info("Tffasf4342LogTag49",
                "Tffasf4342LogDesc49" + "FlavorApplicationThirty" + "30");
    }

    public static void fsfasfd4342testFun8() {
        Logger.getInstance().info("Tffasf4342LogTag64",
                "Tffasf4342LogDesc64" + "FlavorApplicationThirty" + "30");
    }

    public static void fsfasfd4342testFun9() {
        Logger.getInstance().info("Tffasf4342LogTag81",
                "Tffasf4342LogDesc81" + "FlavorApplicationThirty" + "30");
    }

    public static void fsfasfd4342testFun10() {
        // Index 10 gives the largest number, 100.
        Logger.getInstance().info("Tffasf4342LogTag100",
                "Tffasf4342LogDesc100" + "FlavorApplicationThirty" + "30");
    }
}
