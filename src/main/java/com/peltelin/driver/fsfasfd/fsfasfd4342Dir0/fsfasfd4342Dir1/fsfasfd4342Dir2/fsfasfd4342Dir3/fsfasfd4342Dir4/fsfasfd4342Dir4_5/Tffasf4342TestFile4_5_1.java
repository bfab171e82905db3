/*
 * Emits one log entry per call through the shared Logger, using eleven static, argument-free
 * methods that each set a literal tag and description and pass them to Logger.getInstance().log.
 * Nothing is stored between calls, and no method depends on another having run first. Each tag
 * ends in the square of the method's index, and the paired description ends in the same number, so
 * index 3 gives 9 in both.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir2.fsfasfd4342Dir3.fsfasfd4342Dir4.fsfasfd4342Dir4_5;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

public class Tffasf4342TestFile4_5_1 implements LogTestSuite {

    public static void fsfasfd4342testFun0() {
        String tag = "Tffasf4342LogTag0";
        String info = "Tffasf4342LogDesc0FlavorApplicationThirty30";
        Logger.getInstance().log(tag, info);
    }
    /**
     * Index 1 gives suffix 1, since 1 squared is 1, so the first two methods differ by one in
     * their numbers.
     */
    public static void fsfasfd4342testFun1() {
        String tag = "Tffasf4342LogTag1";
        String info = "Tffasf4342LogDesc1FlavorApplicationThirty30";
        Logger.getInstance().log(tag, info);
    }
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
    /**
     * Index 6 gives 36; the gap between neighbouring suffixes grows by two at each step, and 25 to
     * 36 is a gap of eleven.
     */
    public static void fsfasfd4342testFun6() {
        String tag = "Tffasf4342LogTag36";
        String info = "Tffasf4342LogDesc36FlavorApplicationThirty30";
        Logger.getInstance().log(tag, info);
    }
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
        // Both strings come from literals, so neither argument handed to log can be null here.
        Logger.getInstance().log(tag, info);
    }

}
