/*
 * Permission descriptor for audio recording, checked by RecordPermission, that shares the
 * RECORD_AUDIO string, microphone label and scene 4 with RecordOnStartPermission but is not
 * compulsive and uses request code 0.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider.Permission

class RecordOffStartPermission : Permission {
  override fun getCheckerClz(): Class<RecordPermission> {
    return RecordPermission::class.java
  }

  override fun getDesc(): String {
    return "麦克风"
  }

  override fun getRequestCode(): Int {
    return 0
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
