package com.didichuxing.omega.sdk.common.record;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in (see {@link com.didichuxing.omega.sdk.Omega}): one analytics event and its attributes.
 */
public class Event {

    private final String eventId;
    private final Map<String, Object> attrs = new HashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void putAllAttrs(Map<String, Object> values) {
        if (values != null) {
            attrs.putAll(values);
        }
    }

    /** Adds the network type; there is no network state to read here, so it is "unknown". */
    public void putNetType() {
        attrs.put("net_type", "unknown");
    }
}
