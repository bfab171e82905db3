/*
 * Location-reporting constants: an upload count cap, a maximum location age of Int.MAX_VALUE, two
 * request codes and two parameter keys.
 */
package com.didi.sdk.business.location_report

class LocationReportConstants {
    companion object {
        const val DEFAULT_UPLOAD_LOCATION_MAX_NUMBER = 500
        const val DEFAULT_MAX_LOC_AGE = Int.MAX_VALUE
        const val REQ_UP_ORDR_TRACK = 10
        const val REQ_UP_BASIC_INFO = 12
        const val PARAMS_OID = "params_oid"
        const val PARAM_COLLECT_INFO = "param_collect_info"
    }
}
