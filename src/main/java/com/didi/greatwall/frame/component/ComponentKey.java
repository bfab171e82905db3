/*
 * Holds one string key, fixed at construction and exposed read-only.
 */
package com.didi.greatwall.frame.component;

public class ComponentKey {
    private String key;

    public ComponentKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
