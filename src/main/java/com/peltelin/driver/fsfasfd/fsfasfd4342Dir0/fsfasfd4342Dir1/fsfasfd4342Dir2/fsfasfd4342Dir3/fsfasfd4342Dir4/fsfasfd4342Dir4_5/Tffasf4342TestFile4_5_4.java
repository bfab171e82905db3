/*
 * Logs eleven fixed entries, one per static method, each built from a literal tag and a literal
 * description and passed to Logger.getInstance().log. The class has no fields and the methods do
 * not call one another, so the only shared piece is the Logger singleton. The numeric suffix on
 * both strings is the method index squared, so the suffix grows faster than the index.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir2.fsfasfd4342Dir3.fsfasfd4342Dir4.fsfasfd4342Dir4_5;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

public class Tffasf4342TestFile4_5_4 implements LogTestSuite {

    public static void fsfasfd4342testFun0() {
        String tag = "Tffasf4342LogTag0";
        String info = "Tffasf4342LogDesc0FlavorApplicationThirty30";
        Logger.getInstance().log(tag, info);
    }
    /**
     * Index 1 squares to 1, so this method and index 0 are the only pair whose suffixes differ by
     * one.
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
    /**
     * Index 8 gives 64 as 8 times 8, and both literals carry the same 64.
     */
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
        // Index 10 ends the series at 100, the largest suffix here; a method appended as index 11
        // would use 121 to keep the pattern.
        Logger.getInstance().log(tag, info);
    }

}
