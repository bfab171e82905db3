package com.didi.unifylogin.base.net;

import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Path;

import java.util.Map;

/** The login server. */
@Path("/passport/login")
public interface LoginService extends RpcService {

    /** Exchanges a carrier one-key token (with "scene" and "imei") for a login. */
    @Path("/oneKey")
    void loginByToken(Map<String, Object> body, RpcService.Callback<ActionResponse> callback);
}
