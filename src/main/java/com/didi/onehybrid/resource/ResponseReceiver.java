/*
 * On a failed fetch it tells the listener at once. On success it derives the MIME type and charset
 * from the content type the fetch noted, then queues a ResponseSender on the async dispatcher.
 */
package com.didi.onehybrid.resource;

import java.io.ByteArrayOutputStream;

/**
 * Takes a fetched resource and has {@link ResponseSender} store it in the cache.
 */
class ResponseReceiver implements ResourceFetcher.ResponseListener {

    interface Listener {
        void onSaved();

        void onFailed();
    }

    final ResourceRequest resource;
    final Listener listener;
    ResponseInfo responseInfo;

    ResponseReceiver(ResourceRequest resource, Listener listener) {
        this.resource = resource;
        this.listener = listener;
    }

    @Override
    public void respond(boolean fromException, ByteArrayOutputStream o) {
        if (fromException) {
            listener.onFailed();
            return;
        }
        // contentType is set on the fetch thread before respond is called, so it is already filled
        // here.
        responseInfo = new ResponseInfo(resource.contentType);
        AsyncDispatcher.instance.execute(new ResponseSender(this, o));
    }
}
