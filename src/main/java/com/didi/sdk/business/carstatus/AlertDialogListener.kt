/*
 * Handles the two buttons of a dialog. When a button's info is present, pressing it notifies the
 * optional callback with null arguments and opens that button's url if the url is non-empty.
 */
package com.didi.sdk.business.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.SchemeNavigator
import com.didi.sdk.business.view.dialog.CommonDialog
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.StringUtil

class AlertDialogListener(private val okButtonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?,
                          private val callback: DialogServiceProvider.ButtonActionListener?,
                          private val activity: Activity,
                          private val dialog: CommonDialog,
                          private val cancelButtonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?) : KfDialog.DialogListener {

    override fun submit() {
        // If okButtonInfo is null, neither the callback nor navigation runs, but the dialog is
        // still dismissed.
        okButtonInfo?.run {
            callback?.onOkClick(null, null, null)
            if (!StringUtil.isEmpty(url)){
                SchemeNavigator.getInstance().openUrl(activity, url)
            }
        }
        // Dismissal runs after any navigation, whatever the button info held.
        dialog.dismiss()
    }

    override fun cancel() {
        cancelButtonInfo?.run{
            callback?.onCancelClick(null, null, null)
            if (!StringUtil.isEmpty(url)){
                SchemeNavigator.getInstance().openUrl(activity, url)
            }
        }
        dialog.dismiss()
    }
}
