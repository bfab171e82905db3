/*
 * Handles a dialog's confirm button by opening the right or left url from a set-online response,
 * chosen at construction. The url opens only if it is non-empty and a context exists, and the
 * dialog is then dismissed; cancel does nothing.
 */
package com.didi.sdk.business.carstatus

import android.content.Context
import com.didi.sdk.business.api.OnlineStateServiceProvider
import com.didi.sdk.business.api.SchemeNavigator
import com.didi.sdk.business.view.dialog.CommonDialog
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.StringUtil

class InfoDialogListener(private val useRightUrl: Boolean,
                         private val statusData: OnlineStateServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData,
                         private val context: Context?,
                         private val dialog: CommonDialog) : KfDialog.DialogListener {
    override fun submit() {
        val link = if (useRightUrl) statusData.right_url else statusData.left_url
        // A null context skips navigation, but the dialog still closes.
        if (!StringUtil.isEmpty(link) && context != null) {
            SchemeNavigator.getInstance().openUrl(context, link)
        }
        dialog.dismiss()
    }
    override fun cancel() {

    }

}
