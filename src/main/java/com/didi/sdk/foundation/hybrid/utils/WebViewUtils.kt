/*
 * Tears down web views: it pauses any audio and video on the page, detaches the view from its
 * parent, clears its children and destroys it. The FusionWebView variant runs that same teardown
 * and then calls the view's own onDestroy. Both methods return false only when given null.
 */
package com.didi.sdk.foundation.hybrid.utils

import android.view.ViewGroup
import android.webkit.WebView
import com.didi.onehybrid.container.FusionWebView

class WebViewUtils {

    companion object {

        @JvmStatic
        fun destroyWebView(view: WebView?): Boolean {
            if (view != null) {
                val closeMediaJS =
                    "javascript:(function(){Array.prototype.slice.call(document.getElementsByTagName('audio')).concat(Array.prototype.slice.call(document.getElementsByTagName('video'))).forEach(function(av){try{av.pause();}catch(e){console.log(e.stack);}});})();"
                // The pause script is queued before destroy, and any error thrown by pause is
                // caught inside the script and only logged to the console.
                view.loadUrl(closeMediaJS)
                view.clearFocus()
                (view.parent as? ViewGroup)?.removeView(view)
                view.removeAllViews()
                view.destroy()

                return true
            } else {
                return false
            }
        }

        @JvmStatic
        fun destroyFusionWebView(view: FusionWebView?): Boolean {
            if (view != null) {
                destroyWebView(view)
                view.onDestroy()
                return true
            } else {
                return false
            }
        }
    }
}
