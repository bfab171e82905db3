/*
 * Writes eleven fixed entries through the Logger from Logger.getInstance(), one per static method,
 * and the class keeps no state between calls. For method K, both the tag suffix and the number in
 * the message are K squared, running 0, 1, 4 through 100. No call order is required.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir2.fsfasfd4342Dir3.fsfasfd4342Dir4.fsfasfd4342Dir5.fsfasfd4342Dir5_3;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

public class Tffasf4342TestFile5_3_6 implements LogTestSuite {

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
		Logger.getInstance().log("Tffasf4342LogTag25", "Tffasf4342LogDesc" + 25 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun6() {
		Logger.getInstance().log("Tffasf4342LogTag36", "Tffasf4342LogDesc" + 36 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun7() {
		// Index 7 squared is 49. This yields tag Tffasf4342LogTag49 and message
		// Tffasf4342LogDesc49FlavorApplicationThirty30, because every plus after the leading
		// String appends text.
		Logger.getInstance().log("Tffasf4342LogTag49", "Tffasf4342LogDesc" + 49 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun8() {
		Logger.getInstance().log("Tffasf4342LogTag64", "Tffasf4342LogDesc" + 64 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun9() {
		Logger.getInstance().log("Tffasf4342LogTag81", "Tffasf4342LogDesc" + 81 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun10() {
		// The series ends at index 10 with 100 in both the tag and the message. The two literals
		// must be kept in step by hand.
		Logger.getInstance().log("Tffasf4342LogTag100", "Tffasf4342LogDesc" + 100 + "FlavorApplicationThirty" + 30);
	}

}
