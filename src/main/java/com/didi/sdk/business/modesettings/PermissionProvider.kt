/*
 * Gives PermissionService.getInstance() through getPermission(), with invoke() delegating to it so
 * the object works as a supplier.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.PermissionService

object PermissionProvider : () -> PermissionService {

    fun getPermission() = PermissionService.getInstance()

    override fun invoke() = getPermission()
}
