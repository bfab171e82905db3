/*
 * Runnable that logs a cancel message, reports code 12 with tag "3", then posts RecordPermission's
 * deny dialog through HandlerUtils.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.OrderLogger
import com.didi.sdk.tools.utils.HandlerUtils

internal class DenyFullRecordCancelTask(private val recordPermission: RecordPermission) : Runnable {
  override fun run() {
    OrderLogger.instance().log("AudioRecordHelper -- > DenyFullRecordDlg --> cancel()")
    RecordPermission.report(12, "3")
    HandlerUtils.post(recordPermission.getDenyDialog())
  }
}
