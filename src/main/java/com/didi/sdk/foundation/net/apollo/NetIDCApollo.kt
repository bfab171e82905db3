/*
 * Gate for the IDC-inaccuracy event; isAllow is hard-wired to return false.
 */
package com.didi.sdk.foundation.net.apollo

class NetIDCApollo {
    companion object {

        /**
         * 是否允许发送 idc 不准的通用事件，默认不发
         */
        @JvmStatic
        fun isAllow(): Boolean {
            return false
        }
    }
}
