/*
 * Connects the two buttons of a status-response dialog to scheme jumps. Each button opens its own
 * URL from the response data, if that URL is set, and then always forwards submit to the wrapped
 * listener.
 */
package com.didi.sdk.business.carstatus

import android.content.Context
import com.didi.sdk.business.api.OnlineStateServiceProvider
import com.didi.sdk.business.api.SchemeJumper
import com.didi.sdk.business.view.dialog.DialogActionListener
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.StringUtils

class OldInterceptDialogListener(private val data: OnlineStateServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData,
                                 private val dialogListener: DialogActionListener,
                                 private val context: Context?) : KfDialog.DialogListener {
    override fun cancel() {
        // Cancel opens right_url and submit opens left_url. Either way the wrapped listener gets
        // submit, never cancel.
        loadUrl(data.right_url)
        dialogListener.submit()
    }

    override fun submit() {
        loadUrl(data.left_url)
        dialogListener.submit()
    }

    private fun loadUrl(url: String) {
        // Nothing opens if the context is null or the URL is empty.
        context?.let {
            if (!StringUtils.isEmpty(url)) {
                SchemeJumper.getInstance().jump(it, url)
            }
        }
    }
}
