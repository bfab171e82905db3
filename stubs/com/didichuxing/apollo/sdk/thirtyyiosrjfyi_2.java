package com.didichuxing.apollo.sdk;

/**
 * Stand-in for the remote-config SDK's entry point under the name some callers use (see
 * {@link Apollo}); it reads the same in-memory toggles.
 */
public final class thirtyyiosrjfyi_2 {

    private thirtyyiosrjfyi_2() {
    }

    /** The toggle of that name, as {@link Apollo#getToggle(String)}. Never null. */
    public static thirtywthgto thirtyyiosrjfyi(String name) {
        return new thirtywthgto(Apollo.getToggle(name));
    }

    /** The toggle of that name, as {@link Apollo#getToggle(String, boolean)}. Never null. */
    public static thirtywthgto thirtyyiosrjfyi(String name, boolean defaultAllow) {
        return new thirtywthgto(Apollo.getToggle(name, defaultAllow));
    }
}
