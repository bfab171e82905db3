/*
 * Permission descriptor for the listening scene. It names RECORD_AUDIO, has RecordPermission do
 * the checking, uses request code 1 and scene 4, is checked when a page starts and is not
 * compulsive.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

// 听单场景的麦克风权限
class RecordListeningPermission: PermissionServiceProvider.Permission {

    override fun getCheckerClz(): Class<RecordPermission> {
        return RecordPermission::class.java
    }

    override fun getDesc(): String {
        return "麦克风"
    }

    override fun getRequestCode(): Int {
        return 1
    }

    override fun checkOnPageStarted(): Boolean {
       return true
    }

    override fun isCompulsive(): Boolean {
        return false
    }

    override fun getScene(): Int {
        return 4
    }

    override fun getString(): String {
        return Manifest.permission.RECORD_AUDIO
    }
}
