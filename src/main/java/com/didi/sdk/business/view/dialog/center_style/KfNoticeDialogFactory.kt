/*
 * Implements DialogFactory by returning a new KfNoticeDialogFragment, built from the given
 * DialogInfo, on every create call.
 */
package com.didi.sdk.business.view.dialog.center_style

import com.didi.sdk.business.api.DialogServiceProvider.DialogFactory
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo

class KfNoticeDialogFactory : DialogFactory {

    override fun create(dialogInfo: DialogInfo): KfNoticeDialogFragment =
            KfNoticeDialogFragment(dialogInfo)
}
