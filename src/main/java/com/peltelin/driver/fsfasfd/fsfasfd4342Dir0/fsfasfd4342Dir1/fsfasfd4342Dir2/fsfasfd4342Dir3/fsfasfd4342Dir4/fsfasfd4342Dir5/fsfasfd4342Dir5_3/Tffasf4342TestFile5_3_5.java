/*
 * Sends a constant tag and message to the Logger from Logger.getInstance() in each of eleven
 * static methods, with no fields or shared state. Method K's number in both strings is K squared,
 * from 0 at the first method to 100 at the last. The methods can run in any order.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir2.fsfasfd4342Dir3.fsfasfd4342Dir4.fsfasfd4342Dir5.fsfasfd4342Dir5_3;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

public class Tffasf4342TestFile5_3_5 implements LogTestSuite {

	public static void fsfasfd4342testFun0() {
		Logger.getInstance().log("Tffasf4342LogTag0", "Tffasf4342LogDesc" + 0 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun1() {
		Logger.getInstance().log("Tffasf4342LogTag1", "Tffasf4342LogDesc" + 1 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun2() {
		Logger.getInstance().log("Tffasf4342LogTag4", "Tffasf4342LogDesc" + 4 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun3() {
		Logger.getInstance().log("Tffasf4342LogTag9", "Tffasf4342LogDesc" + 9 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun4() {
		Logger.getInstance().log("Tffasf4342LogTag16", "Tffasf4342LogDesc" + 16 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun5() {
		// Index 5 squared is 25, which goes into both the tag and the message. Since concatenation
		// starts from a String, 25 and 30 become the text 25 and 30, not 55.
		Logger.getInstance().log("Tffasf4342LogTag25", "Tffasf4342LogDesc" + 25 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun6() {
		Logger.getInstance().log("Tffasf4342LogTag36", "Tffasf4342LogDesc" + 36 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun7() {
		Logger.getInstance().log("Tffasf4342LogTag49", "Tffasf4342LogDesc" + 49 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun8() {
		Logger.getInstance().log("Tffasf4342LogTag64", "Tffasf4342LogDesc" + 64 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun9() {
		Logger.getInstance().log("Tffasf4342LogTag81", "Tffasf4342LogDesc" + 81 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun10() {
		// This is the final square, 100, for index 10. Each call gets the Logger afresh through
		// getInstance.
		Logger.getInstance().log("Tffasf4342LogTag100", "Tffasf4342LogDesc" + 100 + "FlavorApplicationThirty" + 30);
	}

}
