/*
 * Sends ad tracking URLs as GET requests on a background thread. doSendReq returns at once on a
 * null or empty list, skips empty entries, and hands each remaining URL to doSendAdReq. That
 * method adds an "st" server-time parameter only when the URL's host equals RESOURCE_HOST.
 */
package com.peltelin.driver.splash.api

import android.net.Uri
import android.text.TextUtils
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.HandlerUtils
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.utils.TimeUtils

object AdTrackHelper {
    /**
     * Read once when the object is first initialised, falling back to the default host when the
     * system property is unset.
     */
    private val RESOURCE_HOST = System.getProperty("driver.beacon.host", "beacon.example")

    private fun isAdTrackUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        // A URL with no host, such as a relative path, is never treated as a tracking URL.
        return uri != null && !TextUtils.isEmpty(uri.host) && RESOURCE_HOST == uri.host
    }

    private fun doSendAdReq(reqUrl: String) {
        HandlerUtils.runInBackground {
            val builder = NetRequest.Builder()
            // Only requests to the tracking host carry the server time
            if (isAdTrackUrl(reqUrl)) {
                builder.addParam("st", TimeUtils.ServerTime.getTime())
            }
            // Cache and retry are disabled, so each call requests the URL once, with no replay on
            // failure.
            val netRequest = builder.url(reqUrl)
                .method(NetRequestType.GET)
                .enableCache(false)
                .enableRetry(false)
                .build()
            NetRequestManager.getInstance().sendRequest(netRequest, NetRequestCallbackAdapter())
        }
    }

    fun doSendReq(adTrackUrls: ArrayList<String>?) {
        if (adTrackUrls != null && adTrackUrls.size > 0) {
            // Duplicate URLs are not merged; each occurrence sends its own request.
            for (adTrackUrl in adTrackUrls) {
                if (StringUtils.isEmpty(adTrackUrl)) {
                    continue
                }
                doSendAdReq(adTrackUrl)
            }
        }
    }
}
