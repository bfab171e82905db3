/*
 * Usable as a () -> ToastService; both getToastService() and invoke() end in
 * ToastService.getInstance().
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.ToastService

object ToastServiceProvider : () -> ToastService {

    fun getToastService() = ToastService.getInstance()

    override fun invoke() = getToastService()
}
