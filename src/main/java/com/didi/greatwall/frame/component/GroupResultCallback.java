/*
 * Final listener of a component group. It records a CITGRP tracking event, then reports to the
 * group's listener either every collected per-component result as one JSON object keyed by
 * component id, or the failure. Last, it releases the group.
 */
package com.didi.greatwall.frame.component;

import com.didi.greatwall.frame.http.EventTracker;
import com.didi.greatwall.protocol.ComponentListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

 class GroupResultCallback implements ComponentListener {
    final ComponentGroup.GroupTask outer;
    GroupResultCallback(ComponentGroup.GroupTask callback) {
        outer = callback;
    }
    @Override
    public void onFinish(int resultCode, JSONObject result) {
        // The tracking params are copied, so adding cmd, code and compId leaves the group's shared
        // map unchanged.
        Map map = new HashMap(outer.owner.trackParams);
        map.put("cmd", "CITGRP");
        map.put("code", result == null ? null : result.opt("code"));
        map.put("compId", outer.owner.compId);
        EventTracker.trackEvent(map);
        if (resultCode == 0) {
            try {
                JSONObject resultJSON = new JSONObject();
                for (String compId : outer.owner.results.keySet()) {
                    resultJSON.put(compId, outer.owner.results.get(compId));
                }
                outer.listener.onFinish(0, resultJSON);
            } catch (JSONException e) {
                e.printStackTrace();
                outer.listener.onFinish(4, ErrorMessages.otherError(outer.owner.context));
            }
        } else {
            // A failure without a result object is reported as a network error. release runs after
            // the listener in every branch.
            outer.listener.onFinish(resultCode, result == null?ErrorMessages.networkError(outer.owner.context):result);
        }
        outer.owner.release();
    }
}
