/*
 * Drives a group's components one at a time. Each ComponentTask asks the server for init data, and
 * its component is created through ComponentCreateCallback with the task as its listener. Tasks
 * run in list order: onComponentFinished, given a task's index, starts the next task, and after
 * the last one it sends the results in componentResults as one summary to the group sync call. Any
 * component or init failure stops the chain and goes straight to the group listener.
 */
package com.didi.greatwall.frame.component;

import android.content.Context;

import com.didi.greatwall.frame.http.ComponentData;
import com.didi.greatwall.frame.http.ComponentInitResponse;
import com.didi.greatwall.frame.http.GreatWallHttp;
import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.ComponentListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/** Runs a group's components in order and syncs their results to the server. */
class ComponentExecutor {

    interface InitCallback {
        void onInitSuccess(ComponentInitResponse response);

        void onInitFailure(int ret, JSONObject data);
    }

    final Logger logger;
    int syncRetryCount;
    /**
     * Insertion order is kept, so the summary lists components in the order their results were
     * added.
     */
    final Map<String, JSONObject> componentResults = new LinkedHashMap<>();
    private final ComponentGroup group;
    private final ComponentListener listener;
    /**
     * Built once in the constructor. A task's index is its position here, which
     * onComponentFinished uses to find the next task.
     */
    private final List<ComponentTask> tasks = new ArrayList<>();

    ComponentExecutor(ComponentGroup group, ComponentListener listener) {
        this.group = group;
        this.listener = listener;
        this.logger = group.logger;
        for (ComponentGroup.Entry entry : group.components) {
            tasks.add(new ComponentTask(entry, tasks.size()));
        }
    }

    void start() {
        // Needs at least one task, or get(0) throws; GroupTask.run reports an empty group before
        // it creates an executor.
        tasks.get(0).start();
    }

    void reset() {
        // Zeroes the sync retry counter, which is package-visible so response callbacks in this
        // package can read and change it.
        syncRetryCount = 0;
    }

    void onComponentFinished(int idx, JSONObject value) {
        // With 3 tasks, idx 0 and 1 start tasks 1 and 2, while idx 2 is the last and leads to the
        // group sync.
        if (idx + 1 < tasks.size()) {
            tasks.get(idx + 1).start();
            return;
        }
        JSONObject summary = new JSONObject();
        try {
            for (Map.Entry<String, JSONObject> entry : componentResults.entrySet()) {
                summary.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        syncToServer(listener, summary);
    }

    void onComponentFailed(int idx, int code, JSONObject data) {
        logger.info("component " + idx + " failed, code = " + code);
        // Later tasks are never started, so the group ends with this component's code and data.
        listener.onFinish(code, data);
    }

    /** Sends the group's results; the reply goes to a RetryingResponseCallback. */
    void syncToServer(ComponentListener callback, JSONObject params) {
        Map<String, Object> body = new HashMap<>();
        body.put("groupId", group.compId);
        body.put("results", params.toString());
        GreatWallHttp.service(group.context).syncGroup(body, new RetryingResponseCallback(this, callback, params));
    }

    /** One component: init, create, sync its result, init again and destroy it. */
    class ComponentTask implements ComponentListener, InitResultListener {
        final ComponentExecutor owner = ComponentExecutor.this;
        final Component component;
        final int index;
        int initRetryCount;
        private final ComponentData data;
        private final ComponentConfig config;
        private final Map<String, Object> params;

        ComponentTask(ComponentGroup.Entry entry, int index) {
            this.component = entry.component;
            this.index = index;
            this.data = new ComponentData(entry.compId);
            this.config = entry.config;
            // Each task copies the group's track params, so adding compId here does not leak into
            // other tasks.
            this.params = new HashMap<>(group.trackParams);
            params.put("compId", entry.compId);
        }

        void start() {
            // The task itself serves as both the component listener and the init-result listener;
            // a null config means no params interceptor.
            requestInitData(group.context, params, new ComponentCreateCallback(group, data.getCompId(),
                    config == null ? null : config.getParamsInterceptor(), params, component, this, this));
        }

        void requestInitData(Context context, Map params, InitCallback callback) {
            Map<String, Object> body = new HashMap<>(params);
            body.put("groupId", group.compId);
            // compId is already in params and is put again with the same value, while groupId is
            // added for the server.
            body.put("compId", data.getCompId());
            GreatWallHttp.service(context).init(body, new ComponentInitCallback(this, callback, context, params));
        }

        /** After the result is synced: init again, then the component is destroyed. */
        void finish(int idx, JSONObject value) {
            requestInitData(group.context, params, new ComponentDestroyCallback(this, value));
        }

        /** The component's result: a success is synced to the server, a failure fails the group. */
        @Override
        public void onFinish(int code, JSONObject result) {
            logger.info(data.getCompId() + " finished, code = " + code);
            // A nonzero code destroys the component at once and fails the group without any server
            // sync.
            if (code != 0) {
                component.destroy();
                onComponentFailed(index, code, result);
                return;
            }
            Map<String, Object> body = new HashMap<>();
            body.put("groupId", group.compId);
            body.put("compId", data.getCompId());
            // String.valueOf turns a null result into the text null instead of throwing.
            body.put("result", String.valueOf(result));
            GreatWallHttp.service(group.context).syncComponent(body, new ServerSyncCallback(this, result, data, index));
        }

        @Override
        public void onInitSuccess(ComponentInitResponse response) {
            logger.info(data.getCompId() + " created");
        }

        @Override
        public void onInitFailure(int ret, JSONObject data) {
            // Here data is the parameter, which shadows the task's ComponentData field; it is the
            // server's failure payload.
            onComponentFailed(index, ret, data);
        }
    }
}
