package com.didi.greatwall.frame.http;

/** Names a component of a group on the server. */
public class ComponentData {
    private final String compId;

    public ComponentData(String compId) {
        this.compId = compId;
    }

    public String getCompId() {
        return compId;
    }
}
