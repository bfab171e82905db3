/*
 * Single-method contract for objects that can be asked to refresh.
 */
package com.sdk.poibase;

public interface Refreshable {
    void refresh();
}
