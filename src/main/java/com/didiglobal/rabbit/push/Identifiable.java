/*
 * Supplies an integer id; DEFAULT is a lambda that returns fallbackId(), which is 0.
 */
package com.didiglobal.rabbit.push;

public interface Identifiable {

    int getId();

    Identifiable DEFAULT = () -> fallbackId();

    static int fallbackId() {
        return 0;
    }
}
