package com.didi.map.sdk.assistant.net.action;

/**
 * Stand-in for the map assistant SDK: the result type of an assistant action.
 */
public class ActionResult {
}
