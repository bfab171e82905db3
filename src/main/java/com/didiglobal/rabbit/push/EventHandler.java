/*
 * Base for event callbacks: subclasses must implement onEvent for unnamed events, while named
 * events are dropped unless onNamedEvent is overridden; DEFAULT is a do-nothing handler.
 */
package com.didiglobal.rabbit.push;

import java.util.HashMap;

public abstract class EventHandler {

    public void onNamedEvent(String name, HashMap<String, Object> data) {

    }

    public abstract void onEvent(HashMap<String, Object> data);

    public static EventHandler DEFAULT = new NoopEventHandler();
}
