/*
 * Each static method writes one constant tag and message pair through the Logger from
 * Logger.getInstance(), and the class holds no fields. For index K the number in both strings is K
 * squared, from 0 up to 100 across the eleven methods. The methods are independent, so none relies
 * on an earlier call.
 */
package com.peltelin.driver.fsfasfd.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir2.fsfasfd4342Dir3.fsfasfd4342Dir4.fsfasfd4342Dir5.fsfasfd4342Dir5_3;

import com.peltelin.driver.LogTestSuite;
import com.peltelin.driver.sdk.log.Logger;

public class Tffasf4342TestFile5_3_1 implements LogTestSuite {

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
		// Index 3 squared is 9, and the same 9 appears in the tag and in the message. The entry
		// therefore pairs Tffasf4342LogTag9 with Tffasf4342LogDesc9FlavorApplicationThirty30.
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
		Logger.getInstance().log("Tffasf4342LogTag49", "Tffasf4342LogDesc" + 49 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun8() {
		Logger.getInstance().log("Tffasf4342LogTag64", "Tffasf4342LogDesc" + 64 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun9() {
		Logger.getInstance().log("Tffasf4342LogTag81", "Tffasf4342LogDesc" + 81 + "FlavorApplicationThirty" + 30);
	}

	public static void fsfasfd4342testFun10() {
		// To change the number here, edit both places: the tag literal and the message digit are
		// written separately, and nothing keeps them in step.
		Logger.getInstance().log("Tffasf4342LogTag100", "Tffasf4342LogDesc" + 100 + "FlavorApplicationThirty" + 30);
	}

}
