/*
 * Declares a single accessor through which callers obtain a ViewController instance.
 */
package com.didi.payment.base.controller;

public interface ServiceProvider {
    ViewController getViewController();
}
