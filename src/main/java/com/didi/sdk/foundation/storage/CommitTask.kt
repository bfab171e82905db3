/*
 * Function object that commits an editor synchronously, then reports the boolean result to an
 * optional callback.
 */
package com.didi.sdk.foundation.storage

import android.content.SharedPreferences
import com.didi.sdk.tools.utils.HandlerUtils

internal class CommitTask(private val editor: SharedPreferences.Editor, private val callback: KVStorage.Callback?) : () -> Unit {
    override fun invoke() {
        val result = editor.commit()
        if (callback != null) {
            // The callback is handed to HandlerUtils.post rather than called directly.
            HandlerUtils.post { callback.done(result) }
        }
    }
}
