/*
 * Implements DialogFactory by wrapping each DialogInfo passed to create in a new KfDialogFragment
 * instance.
 */
package com.didi.sdk.business.view.dialog.bottom_style

import com.didi.sdk.business.api.DialogServiceProvider.DialogFactory
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo

class KfDialogFactory : DialogFactory {

    override fun create(dialogInfo: DialogInfo): KfDialogFragment =
            KfDialogFragment(dialogInfo)

}
