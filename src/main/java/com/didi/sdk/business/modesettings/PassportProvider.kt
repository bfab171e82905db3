/*
 * getPassport() returns DriverInfoService.getInstance(), and invoking the object returns the same
 * value.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.DriverInfoService

object PassportProvider : () -> DriverInfoService {

    fun getPassport() = DriverInfoService.getInstance()

    override fun invoke() = getPassport()
}
