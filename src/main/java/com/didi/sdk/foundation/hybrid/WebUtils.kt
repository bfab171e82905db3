/*
 * Starts WebActivity with the URL and payload as extras. The scene, sign and query extras are not
 * set, so WebActivity reads them as null and 0.
 */
package com.didi.sdk.foundation.hybrid

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens the app's web screen.
 */
class WebUtils {

    fun openWebPage(context: Context, url: String?, payload: String?) {
        val intent = Intent(context, WebActivity::class.java)
            .putExtra(WebActivity.EXTRA_URL, url)
            .putExtra(WebActivity.EXTRA_PAYLOAD, payload)
        // Starting an activity from a context that is not an Activity needs a new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        /** A new WebUtils on each read, built by WebUtilsCompanionInstance2. */
        @JvmStatic
        val instance: WebUtils
            get() = WebUtilsCompanionInstance2()
    }
}
