/*
 * Supplies LocationReportService.getInstance() through getLocReportService(); invoke() declares
 * its return type explicitly but only calls that method.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.LocationReportService

object LocReportServiceProvider : () -> LocationReportService {

    fun getLocReportService() = LocationReportService.getInstance()

    override fun invoke(): LocationReportService = getLocReportService()
}
