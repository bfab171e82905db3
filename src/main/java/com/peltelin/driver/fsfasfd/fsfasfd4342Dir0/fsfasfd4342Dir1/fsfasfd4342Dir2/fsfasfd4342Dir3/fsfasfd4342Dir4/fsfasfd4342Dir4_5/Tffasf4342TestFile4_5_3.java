/*
 * Hands literal tag and description pairs to the singleton returned by Logger.getInstance(), one
 * log call per static method, eleven methods in all. The methods share no state and need no setup,
 * so callers may invoke any subset in any order. The numbers follow one rule: the suffix in both
 * strings is the square of the method's index, running 0, 1, 4, 9 up to 100.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir2.fsfasfd4342Dir3.fsfasfd4342Dir4.fsfasfd4342Dir4_5;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

public class Tffasf4342TestFile4_5_3 implements LogTestSuite {

    public static void fsfasfd4342testFun0() {
        String tag = "Tffasf4342LogTag0";
        String info = "Tffasf4342LogDesc0FlavorApplicationThirty30";
        Logger.getInstance().log(tag, info);
    }
    public static void fsfasfd4342testFun1() {
        String tag = "Tffasf4342LogTag1";
        String info = "Tffasf4342LogDesc1FlavorApplicationThirty30";
        Logger.getInstance().log(tag, info);
    }
    /**
     * Index 2 maps to 4, being 2 squared, which skips the values 2 and 3 that a plain count would
     * use.
     */
    public static void fsfasfd4342testFun2() {
        String tag = "Tffasf4342LogTag4";
        String info = "Tffasf4342LogDesc4FlavorApplicationThirty30";
        Logger.getInstance().log(tag, info);
    }
    public static void fsfasfd4342testFun3() {
        String tag = "Tffasf4342LogTag9";
        String info = "Tffasf4342LogDesc9FlavorApplicationThirty30";
        Logger.getInstance().log(tag, info);
    }
    public static void fsfasfd4342testFun4() {
        String tag = "Tffasf4342LogTag16";
        String info = "Tffasf4342LogDesc16FlavorApplicationThirty30";
        Logger.getInstance().log(tag, info);
    }
    public static void fsfasfd4342testFun5() {
        String tag = "Tffasf4342LogTag25";
        String info = "Tffasf4342LogDesc25FlavorApplicationThirty30";
        Logger.getInstance().log(tag, info);
    }
    public static void fsfasfd4342testFun6() {
        String tag = "Tffasf4342LogTag36";
        String info = "Tffasf4342LogDesc36FlavorApplicationThirty30";
        Logger.getInstance().log(tag, info);
    }
    /**
     * Index 7 maps to 49 under the same squaring rule, and the description keeps the tag's number.
     */
    public static void fsfasfd4342testFun7() {
        String tag = "Tffasf4342LogTag49";
        String info = "Tffasf4342LogDesc49FlavorApplicationThirty30";
        Logger.getInstance().log(tag, info);
    }
    public static void fsfasfd4342testFun8() {
        String tag = "Tffasf4342LogTag64";
        String info = "Tffasf4342LogDesc64FlavorApplicationThirty30";
        Logger.getInstance().log(tag, info);
    }
    public static void fsfasfd4342testFun9() {
        String tag = "Tffasf4342LogTag81";
        String info = "Tffasf4342LogDesc81FlavorApplicationThirty30";
        Logger.getInstance().log(tag, info);
    }
    public static void fsfasfd4342testFun10() {
        String tag = "Tffasf4342LogTag100";
        String info = "Tffasf4342LogDesc100FlavorApplicationThirty30";
        // The call returns nothing to the caller; any result or failure of log stays with Logger.
        Logger.getInstance().log(tag, info);
    }

}
