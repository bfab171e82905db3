package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.ContextProviderService

/** The permission texts, from the app's resources. */
object PermissionStrings {

    @JvmStatic
    fun get(resId: Int): String = ContextProviderService.getInstance().app.getString(resId)
}

/** A permission text, from the app's resources. */
fun getString(resId: Int): String = PermissionStrings.get(resId)
