/*
 * Sends fixed log entries: eleven static methods, numbered 0 to 10, each pass one constant tag and
 * one constant description to Logger.getInstance().log. The methods take no arguments and keep no
 * shared state, so any call order works, and every call logs one entry.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir0_6;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

public class Tffasf4342TestFile0_6_2 implements LogTestSuite {

    public static void fsfasfd4342testFun0(){
        Logger.getInstance().log("Tffasf4342LogTag0","Tffasf4342LogDesc0FlavorApplicationThirty30");
    }


    public static void fsfasfd4342testFun1(){
        Logger.getInstance().log("Tffasf4342LogTag1","Tffasf4342LogDesc1FlavorApplicationThirty30");
    }


    /**
     * The tag and description carry the square of the method index: index 2 gives 4, index 7 gives
     * 49, and index 10 gives 100.
     */
    public static void fsfasfd4342testFun2(){
        Logger.getInstance().log("Tffasf4342LogTag4","Tffasf4342LogDesc4FlavorApplicationThirty30");
    }


    public static void fsfasfd4342testFun3(){
        Logger.getInstance().log("Tffasf4342LogTag9","Tffasf4342LogDesc9FlavorApplicationThirty30");
    }


    public static void fsfasfd4342testFun4(){
        Logger.getInstance().log("Tffasf4342LogTag16","Tffasf4342LogDesc16FlavorApplicationThirty30");
    }


    public static void fsfasfd4342testFun5(){
        Logger.getInstance().log("Tffasf4342LogTag25","Tffasf4342LogDesc25FlavorApplicationThirty30");
    }


    public static void fsfasfd4342testFun6(){
        Logger.getInstance().log("Tffasf4342LogTag36","Tffasf4342LogDesc36FlavorApplicationThirty30");
    }


    public static void fsfasfd4342testFun7(){
        Logger.getInstance().log("Tffasf4342LogTag49","Tffasf4342LogDesc49FlavorApplicationThirty30");
    }


    public static void fsfasfd4342testFun8(){
        Logger.getInstance().log("Tffasf4342LogTag64","Tffasf4342LogDesc64FlavorApplicationThirty30");
    }


    public static void fsfasfd4342testFun9(){
        Logger.getInstance().log("Tffasf4342LogTag81","Tffasf4342LogDesc81FlavorApplicationThirty30");
    }


    /**
     * 10 squared is 100, the top tag number used here; the logger is obtained afresh on every
     * call, not cached in a field.
     */
    public static void fsfasfd4342testFun10(){
        Logger.getInstance().log("Tffasf4342LogTag100","Tffasf4342LogDesc100FlavorApplicationThirty30");
    }


}
