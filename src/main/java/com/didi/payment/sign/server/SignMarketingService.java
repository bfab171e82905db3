package com.didi.payment.sign.server;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Path;

import java.util.Map;

/** The marketing content of the sign pages; the reply is the raw JSON. */
@Path("/payment/sign")
public interface SignMarketingService extends RpcService {

    @Path("/marketing")
    void fetchMarketingInfo(Map<String, Object> params, RpcService.Callback<String> callback);
}
