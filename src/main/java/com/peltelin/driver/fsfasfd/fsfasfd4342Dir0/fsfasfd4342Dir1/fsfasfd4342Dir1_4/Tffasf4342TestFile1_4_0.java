/*
 * Emits fixed info-level log entries: each of the eleven public static methods fetches the Logger
 * through getInstance and passes it one constant tag and one constant description. The methods
 * take no arguments, return nothing and keep no state of their own, so callers may invoke them
 * singly and in any order without setup.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir1_4;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * Apart from implementing LogTestSuite, the class adds only static methods, so callers reach them
 * through the class name and need no instance.
 */
public class Tffasf4342TestFile1_4_0 implements LogTestSuite {

    public static void fsfasfd4342testFun0() {
        Logger.getInstance().info("Tffasf4342LogTag0", "Tffasf4342LogDesc0FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun1() {
        Logger.getInstance().info("Tffasf4342LogTag1", "Tffasf4342LogDesc1FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun2() {
        Logger.getInstance().info("Tffasf4342LogTag4", "Tffasf4342LogDesc4FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun3() {
        // The number in the tag and the description is the square of the method index, so index 3
        // logs tag and description number 9.
        Logger.getInstance().info("Tffasf4342LogTag9", "Tffasf4342LogDesc9FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun4() {
        Logger.getInstance().info("Tffasf4342LogTag16", "Tffasf4342LogDesc16FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun5() {
        Logger.getInstance().info("Tffasf4342LogTag25", "Tffasf4342LogDesc25FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun6() {
        Logger.getInstance().info("Tffasf4342LogTag36", "Tffasf4342LogDesc36FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun7() {
        Logger.getInstance().info("Tffasf4342LogTag49", "Tffasf4342LogDesc49FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun8() {
        Logger.getInstance().info("Tffasf4342LogTag64", "Tffasf4342LogDesc64FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun9() {
        Logger.getInstance().info("Tffasf4342LogTag81", "Tffasf4342LogDesc81FlavorApplicationThirty30");
    }

    public static void fsfasfd4342testFun10() {
        Logger.getInstance().info("Tffasf4342LogTag100", "Tffasf4342LogDesc100FlavorApplicationThirty30");
    }
}
