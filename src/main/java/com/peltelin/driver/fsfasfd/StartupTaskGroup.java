/*
 * Runs a fixed grid of generated startup classes by reflection: run builds each nested class name
 * level by level and hands it to runClass, which loads the class and calls its numbered
 * no-argument static methods in order.
 */
package com.peltelin.driver.fsfasfd;

import com.peltelin.driver.sdk.log.Logger;

/**
 * Runs the startup log tasks: every static fsfasfd4342testFun0..10 of the 392 classes
 * Tffasf4342TestFile{a}_{b}_{c}, a = 0..6, b = 0..7, c = 0..6, once. Class a_b lies in package
 * fsfasfd4342Dir0. ... .fsfasfd4342Dir{a}.fsfasfd4342Dir{a}_{b}.
 */
public final class StartupTaskGroup {

    private static final String ROOT = "com.peltelin.driver.fsfasfd";
    private static final String DIR = "fsfasfd4342Dir";
    private static final int LEVELS = 7;
    private static final int PACKAGES_PER_LEVEL = 8;
    private static final int CLASSES_PER_PACKAGE = 7;
    private static final int METHODS_PER_CLASS = 11;

    private StartupTaskGroup() {
    }

    public static void run() {
        // The builder is never reset, so at level a it holds every segment fsfasfd4342Dir0 through
        // fsfasfd4342Dir{a}.
        StringBuilder level = new StringBuilder(ROOT);
        for (int a = 0; a < LEVELS; a++) {
            level.append('.').append(DIR).append(a);
            for (int b = 0; b < PACKAGES_PER_LEVEL; b++) {
                for (int c = 0; c < CLASSES_PER_PACKAGE; c++) {
                    // For a=1, b=3, c=5 this gives
                    // ROOT.fsfasfd4342Dir0.fsfasfd4342Dir1.fsfasfd4342Dir1_3.Tffasf4342TestFile1_3_5.
                    String name = level + "." + DIR + a + "_" + b + ".Tffasf4342TestFile" + a + "_" + b + "_" + c;
                    runClass(name);
                }
            }
        }
    }

    private static void runClass(String name) {
        try {
            Class<?> suite = Class.forName(name);
            for (int k = 0; k < METHODS_PER_CLASS; k++) {
                suite.getMethod("fsfasfd4342testFun" + k).invoke(null);
            }
        } catch (ReflectiveOperationException e) {
            // A missing class or method, or an exception thrown inside a called method, ends only
            // that class's remaining calls; the walk goes on with the next class.
            Logger.getInstance().info("StartupTaskGroup", name + " failed: " + e);
        }
    }
}
