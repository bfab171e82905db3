/*
 * Stateless singleton Runnable that only reports code 6 with tag "3".
 */
package com.didi.sdk.foundation.permission.model

internal object RecordStatsReportTask : Runnable {
  override fun run() {
    RecordPermission.report(6, "3")
  }
}
