/*
 * Reacts to the result of a component's init request. On success it builds a per-component Bundle
 * from the response, nests it in a copy of the group's base parameters, lets an optional
 * interceptor rewrite the result, records a tracking event and calls the component's onCreate. On
 * failure it only records the event. In both cases it then forwards the same result to the next
 * listener, so several steps can be chained after the launch.
 */
package com.didi.greatwall.frame.component;

import android.os.Bundle;

import com.didi.greatwall.frame.component.ComponentConfig;
import com.didi.greatwall.frame.http.ComponentInitResponse;
import com.didi.greatwall.frame.http.EventTracker;
import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.ComponentListener;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

class ComponentCreateCallback implements InitResultListener {

    final ComponentGroup owner;
    final String compId;
    final ComponentConfig.ParamsInterceptor listener;
    final Map params;
    final Component launcher;
    final ComponentListener resultCallback;
    final InitResultListener next;
    Bundle bundle;

    ComponentCreateCallback(ComponentGroup owner, String compId, ComponentConfig.ParamsInterceptor listener, Map params, Component launcher, ComponentListener resultCallback, InitResultListener next) {
        this.owner = owner;
        this.compId = compId;
        this.listener = listener;
        this.params = params;
        this.launcher = launcher;
        this.resultCallback = resultCallback;
        this.next = next;
        this.bundle = new Bundle();
    }

    @Override
    public void onInitSuccess(ComponentInitResponse response) {
        owner.logger.info(compId + " onCreate,onSuccess response = " + response);
        Map busiMsg = response.busiMsg;
        // Only the four display keys logo, title, cont and button are copied from busiMsg, and
        // only when their value is an ArrayList. Any other key or value type is ignored.
        if (!busiMsg.isEmpty()){

            Object obj = busiMsg.get("logo");
            if (obj != null && obj instanceof ArrayList){
                bundle.putStringArrayList("logo",(ArrayList<String>)obj);
            }

            Object title = busiMsg.get("title");
            if (title != null && title instanceof ArrayList){
                bundle.putStringArrayList("title",(ArrayList<String>)title);
            }

            Object cont = busiMsg.get("cont");
            if (cont != null && cont instanceof ArrayList){
                bundle.putStringArrayList("cont",(ArrayList<String>)cont);
            }

            Object button = busiMsg.get("button");
            if (button != null && button instanceof ArrayList){
                bundle.putStringArrayList("button",(ArrayList<String>)button);
            }
        }

        // compParams are copied after busiMsg through BundleUtils, so a compParams key equal to
        // one of the display keys overwrites that list.
        Map<String, Object> hotFixParams = response.compParams;

        if (!hotFixParams.isEmpty()){

            for (java.util.Map.Entry<java.lang.String, java.lang.Object> entry : hotFixParams.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                BundleUtils.putValue(bundle, key, value);
            }
        }
        Bundle realBundle = new Bundle(owner.baseParams);
        // The component's own bundle is nested under "key" plus the id beside the copied base
        // parameters; for example, compId "face" gives the key "keyface".
        realBundle.putBundle("key" + compId, bundle);
        if (listener != null) {
            realBundle = listener.intercept(realBundle);
        }
        // Success is tracked with code 100000 before onCreate runs. The params map belongs to the
        // caller and is changed in place.
        params.put("code", 100000);
        EventTracker.trackEvent(params);
        owner.logger.info("onCreate params = " + realBundle);
        launcher.onCreate(owner.context, realBundle, resultCallback);
        next.onInitSuccess(response);
    }

    @Override
    public void onInitFailure(int ret, JSONObject data) {
        owner.logger.info(compId + " onCreate,onFail code = " + ret + ",data = " + data);
        // The init failures come with null data.
        params.put("code", data == null ? null : data.opt("code"));
        EventTracker.trackEvent(params);
        next.onInitFailure(ret, data);
    }
}
