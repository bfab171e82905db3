/*
 * Writes constant log entries: each static method obtains the logger through Logger.getInstance()
 * and logs one fixed tag with one fixed description. The class holds no fields, so its methods
 * neither share data nor need any call order. Each tag's number is its method index squared, from
 * 0 up to 100, and the description repeats that number; the same strings appear in every sibling
 * class of this package.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir2.fsfasfd4342Dir3.fsfasfd4342Dir4.fsfasfd4342Dir5.fsfasfd4342Dir5_7;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * All methods shown are static, so this LogTestSuite needs no instance to run them.
 */
public class Tffasf4342TestFile5_7_6 implements LogTestSuite {

    public static void fsfasfd4342testFun0() {
        Logger.getInstance().log("Tffasf4342LogTag0",
                "Tffasf4342LogDesc0FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun1() {
        Logger.getInstance().log("Tffasf4342LogTag1",
                "Tffasf4342LogDesc1FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun2() {
        Logger.getInstance().log("Tffasf4342LogTag4",
                "Tffasf4342LogDesc4FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun3() {
        Logger.getInstance().log("Tffasf4342LogTag9",
                "Tffasf4342LogDesc9FlavorApplicationThirty30");
    }

    /**
     * Index 4 gives 4 × 4 = 16 in both strings.
     */
    public static void fsfasfd4342testFun4() {
        Logger.getInstance().log("Tffasf4342LogTag16",
                "Tffasf4342LogDesc16FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun5() {
        Logger.getInstance().log("Tffasf4342LogTag25",
                "Tffasf4342LogDesc25FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun6() {
        Logger.getInstance().log("Tffasf4342LogTag36",
                "Tffasf4342LogDesc36FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun7() {
        Logger.getInstance().log("Tffasf4342LogTag49",
                "Tffasf4342LogDesc49FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun8() {
        Logger.getInstance().log("Tffasf4342LogTag64",
                "Tffasf4342LogDesc64FlavorApplicationThirty30");
    }

    /**
     * Index 9 gives 81, one step before the final 100.
     */
    public static void fsfasfd4342testFun9() {
        Logger.getInstance().log("Tffasf4342LogTag81",
                "Tffasf4342LogDesc81FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun10() {
        Logger.getInstance().log("Tffasf4342LogTag100",
                "Tffasf4342LogDesc100FlavorApplicationThirty30");
    }
}
