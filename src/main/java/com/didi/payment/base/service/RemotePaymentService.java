package com.didi.payment.base.service;

import android.content.Context;

import com.didi.payment.base.utils.PayBaseUtils;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceBuilder;
import com.didichuxing.foundation.rpc.annotation.Path;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The PaymentService the app registers: each request is one call to the payment server (the
 * content and the driver's token), whose reply text comes back as the response's content (and its bytes as the payload). A failed call
 * answers with null content.
 */
public class RemotePaymentService implements PaymentService {

    @Path("/payment/base")
    interface Api extends RpcService {
        @Path("/request")
        void request(Map<String, Object> body, RpcService.Callback<String> callback);
    }

    private final Context context;

    public RemotePaymentService(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void request(ResponseCallback onResponse) {
        request(context, null, onResponse);
    }

    @Override
    public void request(Context context, String contentParam, final ResponseCallback onResponse) {
        Map<String, Object> body = new HashMap<>();
        body.put("content", contentParam);
        body.put("token", PayBaseUtils.getUserParam(context, "token"));
        new RpcServiceBuilder(context).create(Api.class, null).request(body, new RpcService.Callback<String>() {
            @Override
            public void onSuccess(String reply) {
                onResponse.onResult(new PayResponse(reply, reply == null ? null : reply.getBytes(StandardCharsets.UTF_8)));
            }

            @Override
            public void onFailure(IOException e) {
                onResponse.onResult(new PayResponse());
            }
        });
    }
}
