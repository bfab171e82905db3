/*
 * Produces fixed info log lines. Every one of the eleven static methods gets the logger from
 * Logger.getInstance() and passes it a literal tag and a message built by joining three literals.
 * Nothing is stored between calls, so each method has the same effect whenever it runs.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir2.fsfasfd4342Dir3.fsfasfd4342Dir4.fsfasfd4342Dir4_4;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * The tag and description suffixes are the squares of the method index, 0, 1, 4, 9 and so on up to
 * 100. These numbers match those used by the sibling classes in this package, so their entries are
 * indistinguishable by tag.
 */
public class Tffasf4342TestFile4_4_2 implements LogTestSuite {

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
        // Index 4 squared gives 16, so this logs Tffasf4342LogDesc16FlavorApplicationThirty30
        // under tag Tffasf4342LogTag16.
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
        // The final method uses 10 squared, which is 100, for both its tag and its description
        // number.
        Logger.getInstance().info("Tffasf4342LogTag100",
                "Tffasf4342LogDesc100" + "FlavorApplicationThirty" + "30");
    }
}
