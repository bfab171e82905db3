/*
 * Event handler used as EventHandler.DEFAULT; both onEvent and the inherited onNamedEvent discard
 * their data.
 */
package com.didiglobal.rabbit.push;

import java.util.HashMap;

class NoopEventHandler extends EventHandler {
    @Override
    public void onEvent(HashMap<String, Object> event) {

    }
}
