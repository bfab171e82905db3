/*
 * Sends fixed pairs of strings to the shared Logger: each of the eleven static methods fills a tag
 * and a description from literals and passes them to Logger.getInstance().log. No method takes
 * arguments or keeps state, so this class puts no order on the calls, and what becomes of each
 * entry is up to Logger. The number in each tag is the square of the method's index, and the
 * description repeats that number.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir2.fsfasfd4342Dir3.fsfasfd4342Dir4.fsfasfd4342Dir4_5;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

public class Tffasf4342TestFile4_5_0 implements LogTestSuite {

    /**
     * Index 0 yields suffix 0 in both strings, because 0 squared is 0.
     */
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
    /**
     * Index 5 maps to 25, that is 5 times 5; an added index 11 following the same pattern would
     * carry 121 in both the tag and the description.
     */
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
        // The Logger instance is looked up on each call rather than held in a field, so the class
        // keeps no reference between calls.
        Logger.getInstance().log(tag, info);
    }

}
