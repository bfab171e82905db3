/*
 * Logs one constant entry per static method through the Logger from Logger.getInstance(), and
 * keeps nothing in fields between calls. Method K writes tag Tffasf4342LogTag plus K squared and a
 * message holding the same number followed by FlavorApplicationThirty30. The values span 0 to 100,
 * and the calls have no required order.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir2.fsfasfd4342Dir3.fsfasfd4342Dir4.fsfasfd4342Dir5.fsfasfd4342Dir5_3;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

public class Tffasf4342TestFile5_3_3 implements LogTestSuite {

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
		// Index 4 squares to 16, which is used in both strings. Because the first operand is text,
		// 16 and 30 are appended as digits rather than added to 46.
		Logger.getInstance().log("Tffasf4342LogTag16", "Tffasf4342LogDesc" + 16 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun5() {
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
		// This closes the series at index 10, whose square is 100. Both the tag and the message
		// carry 100.
		Logger.getInstance().log("Tffasf4342LogTag100", "Tffasf4342LogDesc" + 100 + "FlavorApplicationThirty" + 30);
	}

}
