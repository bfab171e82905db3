package com.didi.onehybrid.resource;

import java.io.ByteArrayOutputStream;

/**
 * Stores a delayed response in the responder's cache under its request's URL.
 */
class DelayedResponseTask implements Runnable {

    final DelayedResponder responder;
    final ByteArrayOutputStream stream;

    DelayedResponseTask(DelayedResponder responder, ByteArrayOutputStream stream) {
        this.responder = responder;
        this.stream = stream;
    }

    @Override
    public void run() {
        responder.callback.put(responder.registry.url, new ResponseInfo(responder.registry.contentType));
        responder.callback.put(responder.registry.url, stream);
    }
}
