package com.didi.greatwall.frame.http;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcServiceBuilder;

/** The verification server's calls and how its codes are read. */
public final class GreatWallHttp {
    public static final int RESPONSE_OK = 200;
    public static final int RESPONSE_BUSY = 503;
    public static final int BUSINESS_OK = 100000;
    public static final int BUSINESS_NOT_READY = 100001;

    public enum HttpAction {
        SUCCESS, RETRY, FAIL
    }

    private GreatWallHttp() {
    }

    public static GreatWallService service(Context context) {
        return new RpcServiceBuilder(context).create(GreatWallService.class, null);
    }

    /** The envelope's code: 200 succeeds, 503 (server busy) is retried, others fail. */
    public static HttpAction parseResponseCode(int code) {
        return code == RESPONSE_OK ? HttpAction.SUCCESS : code == RESPONSE_BUSY ? HttpAction.RETRY : HttpAction.FAIL;
    }

    /** The business code: 100000 succeeds, 100001 (not ready yet) is retried, others fail. */
    public static HttpAction parseBusinessCode(int code) {
        return code == BUSINESS_OK ? HttpAction.SUCCESS : code == BUSINESS_NOT_READY ? HttpAction.RETRY : HttpAction.FAIL;
    }
}
