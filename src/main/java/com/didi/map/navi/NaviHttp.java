/*
 * Thin static wrappers over NetUtil that return only the raw response body.
 */
package com.didi.map.navi;

import com.didi.hawaii.net.NetUtil;

public class NaviHttp {
    /**
     * Yields null when NetUtil returns no response object; exceptions thrown by NetUtil propagate
     * unchanged to the caller.
     */
    public static byte[] post(String url, byte[] data) throws Exception {
        NetUtil.NetResponse response = NetUtil.doPost(url, data);
        if (response == null)
            return null;
        return response.bytResponse;
    }

    public static byte[] get(String url) throws Exception {
        NetUtil.NetResponse response = NetUtil.doGet(url);
        if (response == null)
            return null;
        return response.bytResponse;
    }
}
