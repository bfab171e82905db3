/*
 * Handles the reply to syncing one component's result to the server. On success it stores the
 * result under the component's id in the executor and lets the task finish. On an I/O failure it
 * destroys the component and reports failure with code 4 and null data.
 */
package com.didi.greatwall.frame.component;

import com.didi.greatwall.frame.http.BaseData;
import com.didi.greatwall.frame.http.ComponentData;

import java.io.IOException;

import org.json.JSONObject;

class ServerSyncCallback implements com.didichuxing.foundation.rpc.RpcService.Callback {

    final ComponentExecutor.ComponentTask parent;
    final JSONObject value;
    final ComponentData data;
    final int index;

    ServerSyncCallback(ComponentExecutor.ComponentTask parent, JSONObject value, ComponentData data, int index) {
        this.parent = parent;
        this.value = value;
        this.data = data;
        this.index = index;
    }

    @Override
    public void onSuccess(Object msg) {
        handleSyncSuccess((BaseData)msg);
    }

    public void handleSyncSuccess(BaseData data) {
        parent.owner.logger.info("sync to server success,value = " + data);
        // only non-empty results are kept
        if( this.value!= null && this.value.keys().hasNext()){
            parent.owner.componentResults.put(this.data.getCompId(), this.value);
        }

        // finish runs even when the value was empty or null and so was not stored.
        parent.finish(index, value);

    }

    @Override
    public void onFailure(IOException e) {
        parent.owner.logger.info("sync to server fail,exception = " + e);
        parent.component.destroy();
        // Failure reports parent.index, while success passes this callback's own index field.
        parent.owner.onComponentFailed(parent.index, 4, null);
    }
}
