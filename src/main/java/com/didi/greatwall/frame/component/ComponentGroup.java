package com.didi.greatwall.frame.component;

import android.content.Context;
import android.os.Bundle;

import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.ComponentListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * A group of verification components run one after another: each inits from the server, runs, and
 * has its result synced to the server; the group's results are then synced and reported to the
 * listener as {compId: result}.
 */
public class ComponentGroup {

    final Logger logger = Logger.getLogger("GreatWall");
    final Context context;
    /** The group's id on the server. */
    final String compId;
    final Bundle baseParams;
    final Map trackParams;
    final Map<String, Object> results = new LinkedHashMap<>();
    final List<Entry> components = new ArrayList<>();
    private GroupTask running;

    public ComponentGroup(Context context, String groupId, Bundle baseParams, Map<String, Object> trackParams) {
        this.context = context;
        this.compId = groupId;
        this.baseParams = baseParams == null ? new Bundle() : baseParams;
        this.trackParams = trackParams == null ? new HashMap<>() : new HashMap<>(trackParams);
    }

    /** Adds a component, run after those added before; config may be null. */
    public ComponentGroup add(String componentId, Component component, ComponentConfig config) {
        components.add(new Entry(componentId, component, config));
        return this;
    }

    public void start(ComponentListener listener) {
        running = new GroupTask(listener);
        running.run();
    }

    void release() {
        running = null;
        results.clear();
    }

    static final class Entry {
        final String compId;
        final Component component;
        final ComponentConfig config;

        Entry(String compId, Component component, ComponentConfig config) {
            this.compId = compId;
            this.component = component;
            this.config = config;
        }
    }

    /** One run of the group; it keeps the results the server confirmed and reports them. */
    class GroupTask implements ComponentListener {
        final ComponentGroup owner = ComponentGroup.this;
        final ComponentListener listener;

        GroupTask(ComponentListener listener) {
            this.listener = listener;
        }

        void run() {
            if (components.isEmpty()) {
                new GroupResultCallback(this).onFinish(4, ErrorMessages.noComponentsError(context));
                return;
            }
            new ComponentExecutor(owner, this).start();
        }

        @Override
        public void onFinish(int code, JSONObject result) {
            if (code == 0 && result != null) {
                for (Iterator<String> keys = result.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    results.put(key, result.opt(key));
                }
            }
            new GroupResultCallback(this).onFinish(code, result);
        }
    }
}
