/*
 * Writes fixed log entries. Each of the eleven static methods makes one call to
 * Logger.getInstance().log with a constant tag and a constant description. The methods keep no
 * state and need no call order, so any of them can run alone or in any sequence.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir2.fsfasfd4342Dir2_1;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * Implements LogTestSuite, but every member shown is static, so callers invoke the methods on the
 * class itself.
 */
public class Tffasf4342TestFile2_1_1 implements LogTestSuite {
   public  static void fsfasfd4342testFun0() {
       Logger.getInstance().log("Tffasf4342LogTag0", "Tffasf4342LogDesc0FlavorApplicationThirty30");
   }
   public  static void fsfasfd4342testFun1() {
       Logger.getInstance().log("Tffasf4342LogTag1", "Tffasf4342LogDesc1FlavorApplicationThirty30");
   }
   /**
    * The tag and description numbers follow the square of the method index: index 2 gives 2 × 2 =
    * 4, which is why this method logs Tag4 rather than Tag2.
    */
   public  static void fsfasfd4342testFun2() {
       Logger.getInstance().log("Tffasf4342LogTag4", "Tffasf4342LogDesc4FlavorApplicationThirty30");
   }
   public  static void fsfasfd4342testFun3() {
       Logger.getInstance().log("Tffasf4342LogTag9", "Tffasf4342LogDesc9FlavorApplicationThirty30");
   }
   public  static void fsfasfd4342testFun4() {
       Logger.getInstance().log("Tffasf4342LogTag16", "Tffasf4342LogDesc16FlavorApplicationThirty30");
   }
   public  static void fsfasfd4342testFun5() {
       Logger.getInstance().log("Tffasf4342LogTag25", "Tffasf4342LogDesc25FlavorApplicationThirty30");
   }
   public  static void fsfasfd4342testFun6() {
       Logger.getInstance().log("Tffasf4342LogTag36", "Tffasf4342LogDesc36FlavorApplicationThirty30");
   }
   public  static void fsfasfd4342testFun7() {
       Logger.getInstance().log("Tffasf4342LogTag49", "Tffasf4342LogDesc49FlavorApplicationThirty30");
   }
   public  static void fsfasfd4342testFun8() {
       Logger.getInstance().log("Tffasf4342LogTag64", "Tffasf4342LogDesc64FlavorApplicationThirty30");
   }
   public  static void fsfasfd4342testFun9() {
       Logger.getInstance().log("Tffasf4342LogTag81", "Tffasf4342LogDesc81FlavorApplicationThirty30");
   }
   /**
    * Index 10 squared is 100, so this last method logs Tffasf4342LogTag100.
    */
   public  static void fsfasfd4342testFun10() {
       Logger.getInstance().log("Tffasf4342LogTag100", "Tffasf4342LogDesc100FlavorApplicationThirty30");
   }
}
