/*
 * Emits eleven fixed log entries, one per static method, each through the instance that
 * Logger.getInstance() returns at call time. Every call pairs a tag with a description made by
 * joining two string literals. Both operands are literals, so the description is a constant
 * expression and each call passes the same string every time. The class holds no state, so calling
 * order does not matter.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir0_3;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * All members are static and are called on the class itself, with no instance involved. The method
 * bodies are identical to those in the sibling classes Tffasf4342TestFile0_3_0 through
 * Tffasf4342TestFile0_3_6.
 */
public class Tffasf4342TestFile0_3_1 implements LogTestSuite {
    public static void fsfasfd4342testFun0() {
        Logger.getInstance().log("Tffasf4342LogTag0", "Tffasf4342LogDesc0" + "FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun1() {
        Logger.getInstance().log("Tffasf4342LogTag1", "Tffasf4342LogDesc1" + "FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun2() {
        Logger.getInstance().log("Tffasf4342LogTag4", "Tffasf4342LogDesc4" + "FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun3() {
        // Index 3 maps to number 9 because each method uses its index squared. The tag and the
        // description always carry the same number.
        Logger.getInstance().log("Tffasf4342LogTag9", "Tffasf4342LogDesc9" + "FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun4() {
        Logger.getInstance().log("Tffasf4342LogTag16", "Tffasf4342LogDesc16" + "FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun5() {
        Logger.getInstance().log("Tffasf4342LogTag25", "Tffasf4342LogDesc25" + "FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun6() {
        Logger.getInstance().log("Tffasf4342LogTag36", "Tffasf4342LogDesc36" + "FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun7() {
        Logger.getInstance().log("Tffasf4342LogTag49", "Tffasf4342LogDesc49" + "FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun8() {
        Logger.getInstance().log("Tffasf4342LogTag64", "Tffasf4342LogDesc64" + "FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun9() {
        Logger.getInstance().log("Tffasf4342LogTag81", "Tffasf4342LogDesc81" + "FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun10() {
        // Index 10 maps to 10 × 10 = 100, the largest number any method in this class logs.
        Logger.getInstance().log("Tffasf4342LogTag100", "Tffasf4342LogDesc100" + "FlavorApplicationThirty30");
    }
}
