package com.didi.greatwall.frame.http;

import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.RpcService;

import java.util.Map;

/** The verification server. */
@Path("/greatwall")
public interface GreatWallService extends RpcService {

    /** A component's init data; body: groupId, compId and the caller's params. */
    @Path("/init")
    void init(Map<String, Object> body, Callback<GreatWallResponse<ComponentInitResponse>> callback);

    /** One component's result; body: groupId, compId, result (JSON text). */
    @Path("/component/sync")
    void syncComponent(Map<String, Object> body, Callback<BaseData> callback);

    /** The group's results; body: groupId, results (JSON text). */
    @Path("/group/sync")
    void syncGroup(Map<String, Object> body, Callback<GreatWallResponse<BaseData>> callback);
}
