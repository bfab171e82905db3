package com.didi.payment.sign.sdk.open;

import android.app.Activity;
import android.content.Context;

import com.didi.payment.sign.sdk.open.callback.SignCallback;
import com.didi.payment.sign.sdk.open.callback.SignResultCallback;
import com.didi.payment.sign.sdk.open.param.CancelSignParam;
import com.didi.payment.sign.sdk.open.param.QuerySignStatusParam;
import com.didi.payment.sign.sdk.open.param.SignParam;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceBuilder;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the payment-channel sign SDK (the pay channels' password-free contracts), whose
 * channels can't be had here. Each call asks the channel side of the stand-in backend
 * ({@code /payment/channel/...}), which answers from the driver's contract state there: a channel
 * signs only what the driver has authorised at it, so nothing is signed by default. A failed call
 * answers -2 with the error's message.
 */
public final class SignSdk {

    private static final ISignApi API = new ChannelSignApi();

    private SignSdk() {
    }

    public static ISignApi getSignApi() {
        return API;
    }

    @Path("/payment/channel")
    interface ChannelApi extends RpcService {
        void sign(Map<String, Object> body, RpcService.Callback<JsonObject> callback);

        void query(Map<String, Object> body, RpcService.Callback<JsonObject> callback);

        void cancel(Map<String, Object> body, RpcService.Callback<JsonObject> callback);
    }

    private interface Outcome {
        void on(int code, String msg, String data);
    }

    private static final class ChannelSignApi implements ISignApi {

        private static ChannelApi api(Context context) {
            return new RpcServiceBuilder(context).create(ChannelApi.class, null);
        }

        private static Map<String, Object> body(int channelId, String token) {
            Map<String, Object> body = new HashMap<>();
            body.put("channelId", channelId);
            body.put("token", token);
            return body;
        }

        private static RpcService.Callback<JsonObject> reply(Outcome outcome) {
            return new RpcService.Callback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject r) {
                    JsonElement data = r == null ? null : r.get("data");
                    outcome.on(r == null || !r.has("errNo") ? -2 : r.get("errNo").getAsInt(),
                            r == null || !r.has("errMsg") ? "" : r.get("errMsg").getAsString(),
                            data == null || data.isJsonNull() ? null : data.toString());
                }

                @Override
                public void onFailure(IOException e) {
                    outcome.on(-2, String.valueOf(e.getMessage()), null);
                }
            };
        }

        @Override
        public void sign(Activity activity, SignParam param, SignCallbacks.SignListener listener) {
            listener.onStart();
            api(activity).sign(body(param.channelId, param.token), reply((code, msg, data) -> {
                listener.onResult(code, msg, data);
                listener.onDismiss();
            }));
        }

        @Override
        public void pullSign(Context context, SignParam param, SignCallback callback) {
            callback.onPullStart();
            // the stand-in channel has no pull step of its own: it goes on to the real sign
            callback.onRealSign();
        }

        @Override
        public void realSign(Context context, SignParam param, SignResultCallback callback) {
            api(context).sign(body(param.channelId, param.token), reply(callback::onResult));
        }

        @Override
        public void querySignStatus(Context context, QuerySignStatusParam param, SignResultCallback callback) {
            Map<String, Object> body = body(param.channelId, param.token);
            body.put("signNo", param.signNo);
            body.put("signToken", param.signToken);
            api(context).query(body, reply(callback::onResult));
        }

        @Override
        public void cancelSign(Activity activity, CancelSignParam param, SignCallbacks.ResultCallback callback) {
            api(activity).cancel(body(param.channelId, param.token), reply(callback::onCancelResult));
        }
    }
}
