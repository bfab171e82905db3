package com.didi.greatwall.frame.http;

import com.didichuxing.foundation.rpc.annotation.thirtylqyhgs;
import com.didichuxing.foundation.rpc.thirtyytvwxeld;

import java.util.Map;

/** The verification server. */
@thirtylqyhgs(thirtyyiosrjfyi = "/greatwall")
public interface GreatWallService extends thirtyytvwxeld {

    /** A component's init data; body: groupId, compId and the caller's params. */
    @thirtylqyhgs(thirtyyiosrjfyi = "/init")
    void init(Map<String, Object> body, thirtyyiosrjfyi_2<GreatWallResponse<ComponentInitResponse>> callback);

    /** One component's result; body: groupId, compId, result (JSON text). */
    @thirtylqyhgs(thirtyyiosrjfyi = "/component/sync")
    void syncComponent(Map<String, Object> body, thirtyyiosrjfyi_2<BaseData> callback);

    /** The group's results; body: groupId, results (JSON text). */
    @thirtylqyhgs(thirtyyiosrjfyi = "/group/sync")
    void syncGroup(Map<String, Object> body, thirtyyiosrjfyi_2<GreatWallResponse<BaseData>> callback);
}
