package com.didichuxing.apollo.sdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the remote-config (toggle) SDK, whose server can't be had here: toggles and their
 * experiment params are held in memory. Every toggle is off, with no params, unless a test or a setting
 * sets it with {@link #setToggle}.
 */
public final class Apollo {

    private static final Map<String, IToggle> TOGGLES = new ConcurrentHashMap<>();

    private Apollo() {
    }

    /** The toggle of that name; an unset one is off. Never null. */
    public static IToggle getToggle(String name) {
        IToggle toggle = name == null ? null : TOGGLES.get(name);
        return toggle != null ? toggle : new IToggle(false, Collections.emptyMap());
    }

    /** The toggle of that name; an unset one answers {@code defaultAllow}. Never null. */
    public static IToggle getToggle(String name, boolean defaultAllow) {
        IToggle toggle = name == null ? null : TOGGLES.get(name);
        return toggle != null ? toggle : new IToggle(defaultAllow, Collections.emptyMap());
    }

    /** Sets a toggle and its experiment params (may be null). */
    public static void setToggle(String name, boolean allow, Map<String, Object> params) {
        TOGGLES.put(name, new IToggle(allow, params == null ? Collections.emptyMap() : new HashMap<>(params)));
    }

    /** Forgets every toggle that was set. */
    public static void reset() {
        TOGGLES.clear();
    }
}
