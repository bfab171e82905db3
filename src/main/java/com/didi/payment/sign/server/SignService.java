package com.didi.payment.sign.server;

import com.didi.payment.sign.server.bean.BaseResponse;
import com.didi.payment.sign.server.bean.SignInfo;
import com.didi.payment.sign.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Path;

import java.util.Map;

/** The payment server's contract calls of the sign page. */
@Path("/payment/sign")
public interface SignService extends RpcService {

    /** params: token, channelId. */
    @Path("/status")
    void querySignStatus(Map<String, Object> params, RpcService.Callback<SignStatus> callback);

    /** params: token, channelId and the channel's signNo. */
    @Path("/sign")
    void sign(Map<String, Object> params, RpcService.Callback<SignInfo> callback);

    /** params: token, channelId, enable. */
    @Path("/autopay")
    void switchAutoPay(Map<String, Object> params, RpcService.Callback<BaseResponse> callback);
}
