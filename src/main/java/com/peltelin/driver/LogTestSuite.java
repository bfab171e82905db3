package com.peltelin.driver;

/**
 * Marker of the startup log classes: they have only static methods, so it declares nothing.
 */
public interface LogTestSuite {
}
