/*
 * Ends a component task after its init step. Both outcomes destroy the component, but only success
 * first calls reset on the owner and then reports the stored value as the finished result. Failure
 * passes the error code and data on unchanged.
 */
package com.didi.greatwall.frame.component;

import com.didi.greatwall.frame.http.ComponentInitResponse;

import org.json.JSONObject;

class ComponentDestroyCallback implements ComponentExecutor.InitCallback {
    final ComponentExecutor.ComponentTask parent;
    final JSONObject value;

    ComponentDestroyCallback(ComponentExecutor.ComponentTask parent, JSONObject value) {
        this.parent = parent;
        this.value = value;
    }

    @Override
    public void onInitSuccess(ComponentInitResponse data) {
        parent.owner.reset();
        parent.owner.logger.info( parent.component + " component destroy");
        parent.component.destroy();
        parent.owner.onComponentFinished(parent.index, value);
    }

    @Override
    public void onInitFailure(int ret, JSONObject data) {
        parent.owner.logger.info(parent.component + " component destroy");
        parent.component.destroy();
        parent.owner.onComponentFailed(parent.index, ret, data);
    }
}
