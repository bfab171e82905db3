/*
 * Sends fixed strings to the Logger singleton, each static method passing its own tag and
 * description and returning nothing. Nothing is cached between calls, so the methods are
 * independent of one another and of call order. The numbers in the strings run 0, 1, 4, 9 and so
 * on up to 100, each being its method's index squared.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir2.fsfasfd4342Dir2_3;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * Tags and descriptions here duplicate those of the neighbouring classes one for one.
 */
public class Tffasf4342TestFile2_3_4 implements LogTestSuite {
    public static void fsfasfd4342testFun0() {
        Logger.getInstance().log("Tffasf4342LogTag0", "Tffasf4342LogDesc0FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun1() {
        Logger.getInstance().log("Tffasf4342LogTag1", "Tffasf4342LogDesc1FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun2() {
        Logger.getInstance().log("Tffasf4342LogTag4", "Tffasf4342LogDesc4FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun3() {
        Logger.getInstance().log("Tffasf4342LogTag9", "Tffasf4342LogDesc9FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun4() {
        Logger.getInstance().log("Tffasf4342LogTag16", "Tffasf4342LogDesc16FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun5() {
        Logger.getInstance().log("Tffasf4342LogTag25", "Tffasf4342LogDesc25FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun6() {
        // Index 6 squared gives 36, used for both strings.
        Logger.getInstance().log("Tffasf4342LogTag36", "Tffasf4342LogDesc36FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun7() {
        Logger.getInstance().log("Tffasf4342LogTag49", "Tffasf4342LogDesc49FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun8() {
        Logger.getInstance().log("Tffasf4342LogTag64", "Tffasf4342LogDesc64FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun9() {
        Logger.getInstance().log("Tffasf4342LogTag81", "Tffasf4342LogDesc81FlavorApplicationThirty30");
    }
    public static void fsfasfd4342testFun10() {
        // As the last method with index 10, this logs the largest number, 100.
        Logger.getInstance().log("Tffasf4342LogTag100", "Tffasf4342LogDesc100FlavorApplicationThirty30");
    }
}
