/*
 * Sends the same fixed tag and description pairs as the sibling test classes to the logger
 * singleton, one pair per static method. No state is shared, so calls are independent and may
 * repeat. Each number in a tag or description is the square of the method's index, and one suffix
 * ends every description.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir0_1;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

/**
 * @description 日志测试用例
 */
public class Tffasf4342TestFile0_1_3 implements LogTestSuite {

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
    // Index 5 maps to 25. Tag and description use the same squared number, so the two strings stay
    // paired.
    Logger.getInstance().log("Tffasf4342LogTag25", "Tffasf4342LogDesc25FlavorApplicationThirty30");
  }

  public static void fsfasfd4342testFun6() {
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
    // The last index, 10, produces 100. The logger is fetched through getInstance on every call
    // instead of being stored in the class.
    Logger.getInstance().log("Tffasf4342LogTag100", "Tffasf4342LogDesc100FlavorApplicationThirty30");
  }

}
