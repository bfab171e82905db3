/*
 * Writes fixed informational log entries. Each of the eleven static methods fetches the logger
 * through Logger.getInstance() and passes it one tag and one message, both built only from string
 * literals. The class has no fields or shared state, so the methods can run in any order and any
 * number of times. Each call produces exactly one info entry.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir2.fsfasfd4342Dir3.fsfasfd4342Dir4.fsfasfd4342Dir4_4;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * The numbers in the tags and descriptions are the method index squared. The method with suffix k
 * logs tag number k times k and the matching description number, running from 0 up to 100.
 */
public class Tffasf4342TestFile4_4_0 implements LogTestSuite {

    public static void fsfasfd4342testFun0() {
        // The three literals are joined with no separator, so this call logs
        // Tffasf4342LogDesc0FlavorApplicationThirty30 under tag Tffasf4342LogTag0.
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
        // Worked case: index 3 squared gives 9, so the tag is Tffasf4342LogTag9 and the message is
        // Tffasf4342LogDesc9FlavorApplicationThirty30.
        Logger.getInstance().info("Tffasf4342LogTag9",
                "Tffasf4342LogDesc9" + "FlavorApplicationThirty" + "30");
    }

    public static void fsfasfd4342testFun4() {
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
        // Here the index 10 squared reaches 100, the highest tag number in the class.
        Logger.getInstance().info("Tffasf4342LogTag100",
                "Tffasf4342LogDesc100" + "FlavorApplicationThirty" + "30");
    }
}
