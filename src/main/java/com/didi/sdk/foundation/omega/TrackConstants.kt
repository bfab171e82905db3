/*
 * Holds fixed tracking host, key and package-name strings, plus a lookup that yields null for
 * every context.
 */
package com.didi.sdk.foundation.omega

import android.content.Context

class TrackConstants {
    companion object {
        const val OMEGA_HOST = "omega.vendor.example"
        const val MAS_HOST = "omega.partner.example"
        const val KEY_REAL_APP_PACKAGE_NAME = "s_app_name"
        const val KEY_COMPANY_ID = "company_id"
        const val OMEGA_VIRTUAL_PACKAGE_NAME = "com.example.driver.fictitious"

        /**
         * JvmStatic exposes this to Java as a static method; callers must handle null.
         */
        @JvmStatic
        fun getGetTuiCid(context: Context) : String? {
            return null
        }
    }
}
