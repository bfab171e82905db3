/*
 * Listener for an intercept dialog button. On submit, it reports access to the intercept callback
 * and jumps to the button's URL, then forwards submit to the wrapped listener. Cancel does nothing
 * at all.
 */
package com.didi.sdk.business.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.SchemeJumper
import com.didi.sdk.business.view.dialog.DialogActionListener
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.StringUtils

class SystemInterceptDialogListener(private val buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?, private val callback: DialogServiceProvider.InterceptCallback?, private val activity: Activity, private val dialogListener: DialogActionListener) : KfDialog.DialogListener {
    override fun submit() {
        // If buttonInfo is null, the callback and the jump are both skipped, but the wrapped
        // listener is still submitted.
        buttonInfo?.let {
            val clickEvent = it.clickEvent
            // This is called with all three arguments null. The callback is reported before any
            // jump happens.
            callback?.onAccess(null, null, null)
            if (!StringUtils.isEmpty(it.url)) {
                SchemeJumper.getInstance().jump(activity, it.url)
            }
        }
        dialogListener.submit()
    }

    override fun cancel() {}
}
