package com.didi.sdk.foundation.tools

import androidx.fragment.app.Fragment

/**
 * Finishes the activity hosting this fragment, unless it is gone, finishing or destroyed.
 */
fun Fragment.finishTopSafely() {
    val host = activity ?: return
    if (!host.isFinishing && !host.isDestroyed) {
        host.finish()
    }
}
