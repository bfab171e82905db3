/*
 * Compulsive permission descriptor for RECORD_AUDIO, checked by RecordPermission, with
 * checkOnPageStarted true, scene 4 and request code 2.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider.Permission

class RecordOnStartPermission : Permission {
  override fun getCheckerClz(): Class<RecordPermission> {
    return RecordPermission::class.java
  }

  override fun getDesc(): String {
    return "麦克风"
  }

  override fun getRequestCode(): Int {
    return 2
  }

  override fun checkOnPageStarted(): Boolean {
    return true
  }

  override fun isCompulsive(): Boolean {
    // Apart from the request code, this is the only value that differs from
    // RecordOffStartPermission.
    return true
  }

  override fun getScene(): Int {
    return 4
  }

  override fun getString(): String {
    return Manifest.permission.RECORD_AUDIO
  }
}
