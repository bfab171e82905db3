/*
 * Runnable that stores a request's response info and then its body stream in the shared
 * ResourceCache under the resource URL. Once both are stored, it tells the request's listener that
 * the save is done.
 */
package com.didi.onehybrid.resource;

import java.io.ByteArrayOutputStream;

class ResponseSender implements Runnable {

    final ResponseReceiver request;
    final ByteArrayOutputStream stream;

    ResponseSender(ResponseReceiver request, ByteArrayOutputStream response) {
        this.request = request;
        this.stream = response;
    }

    @Override
    public void run() {
        ResourceCache.instance.put(request.resource.url, request.responseInfo);
        ResourceCache.instance.put(request.resource.url, stream);

        request.listener.onSaved();
    }
}
