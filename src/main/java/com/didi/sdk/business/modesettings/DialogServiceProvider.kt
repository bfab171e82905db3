/*
 * Acts as a () -> DialogService supplier whose invoke() passes the call on to getDialogService().
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.DialogService

object DialogServiceProvider : () -> DialogService {

    fun getDialogService() = DialogService.getInstance()

    override fun invoke() = getDialogService()
}
