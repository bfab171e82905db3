/*
 * Response listener that, for a non-empty callback id, hands the fetched bytes to
 * DelayedResponseTask on the shared dispatcher after two seconds.
 */
package com.didi.onehybrid.resource;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

class DelayedResponder implements ResourceFetcher.ResponseListener {

    final String callbackId;
    final boolean keepAlive;
    final ResourceCache callback;
    final ResourceRequest registry;
    final Map params;


    DelayedResponder(String callbackId, boolean keepAlive, ResourceCache callback, ResourceRequest registry, Map params) {
        this.callbackId = callbackId;
        this.keepAlive = keepAlive;
        this.callback = callback;
        this.registry = registry;
        this.params = params;
    }

    @Override
    public void respond(boolean fromException, ByteArrayOutputStream o) {
        // Responses without a key are dropped; the rest are handled two seconds later.
        if (!TextUtils.isEmpty(callbackId)) {
            // The task gets this responder itself, so it reads the id, keep-alive flag, cache,
            // request and params from these fields.
            AsyncDispatcher.instance.schedule(new DelayedResponseTask(this, o), 2L, TimeUnit.SECONDS);
        }
    }
}
