package com.didi.map.sdk.assistant.api;

import com.didi.map.sdk.assistant.net.action.ActionResult;

/**
 * callback to handle action
 */
public interface ActionCallback {

    /**
     * deal with result
     */
    void onResult(ActionResult actionResult);
}
