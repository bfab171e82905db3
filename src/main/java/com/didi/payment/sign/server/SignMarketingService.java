package com.didi.payment.sign.server;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.thirtylqyhgs;

import java.util.Map;

/** The marketing content of the sign pages; the reply is the raw JSON. */
@thirtylqyhgs(thirtyyiosrjfyi = "/payment/sign")
public interface SignMarketingService extends RpcService {

    @thirtylqyhgs(thirtyyiosrjfyi = "/marketing")
    void fetchMarketingInfo(Map<String, Object> params, RpcService.Callback<String> callback);
}
