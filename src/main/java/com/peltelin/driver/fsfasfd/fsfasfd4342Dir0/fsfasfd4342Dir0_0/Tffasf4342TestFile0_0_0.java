/*
 * Static helpers that each write one fixed entry through Logger.getInstance().log, with no shared
 * state and no required call order. Method n uses n squared as the suffix of both its tag and its
 * description. The description also ends with FlavorApplication.flavorTag, so every entry carries
 * "FlavorApplicationThirty30".
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir0_0;

import com.peltelin.driver.FlavorApplication;
import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

public class Tffasf4342TestFile0_0_0 implements LogTestSuite {

    public static void fsfasfd4342testFun0() {
        // flavorTag is a static final String set from a literal, so this whole description is a
        // constant expression. This class must therefore be rebuilt whenever that tag changes.
        Logger.getInstance().log("Tffasf4342LogTag0", "Tffasf4342LogDesc" + "0" + FlavorApplication.flavorTag);
    }

    public static void fsfasfd4342testFun1() {
        Logger.getInstance().log("Tffasf4342LogTag1", "Tffasf4342LogDesc" + "1" + FlavorApplication.flavorTag);
    }

    public static void fsfasfd4342testFun2() {
        Logger.getInstance().log("Tffasf4342LogTag4", "Tffasf4342LogDesc" + "4" + FlavorApplication.flavorTag);
    }

    public static void fsfasfd4342testFun3() {
        Logger.getInstance().log("Tffasf4342LogTag9", "Tffasf4342LogDesc" + "9" + FlavorApplication.flavorTag);
    }

    public static void fsfasfd4342testFun4() {
        // Index 4 gives 4 × 4 = 16 for both the tag suffix and the description suffix.
        Logger.getInstance().log("Tffasf4342LogTag16", "Tffasf4342LogDesc" + "16" + FlavorApplication.flavorTag);
    }

    public static void fsfasfd4342testFun5() {
        Logger.getInstance().log("Tffasf4342LogTag25", "Tffasf4342LogDesc" + "25" + FlavorApplication.flavorTag);
    }

    public static void fsfasfd4342testFun6() {
        Logger.getInstance().log("Tffasf4342LogTag36", "Tffasf4342LogDesc" + "36" + FlavorApplication.flavorTag);
    }

    public static void fsfasfd4342testFun7() {
        Logger.getInstance().log("Tffasf4342LogTag49", "Tffasf4342LogDesc" + "49" + FlavorApplication.flavorTag);
    }

    public static void fsfasfd4342testFun8() {
        Logger.getInstance().log("Tffasf4342LogTag64", "Tffasf4342LogDesc" + "64" + FlavorApplication.flavorTag);
    }

    public static void fsfasfd4342testFun9() {
        Logger.getInstance().log("Tffasf4342LogTag81", "Tffasf4342LogDesc" + "81" + FlavorApplication.flavorTag);
    }

    public static void fsfasfd4342testFun10() {
        // Index 10 gives 100, the largest suffix in this class.
        Logger.getInstance().log("Tffasf4342LogTag100", "Tffasf4342LogDesc" + "100" + FlavorApplication.flavorTag);
    }

}
