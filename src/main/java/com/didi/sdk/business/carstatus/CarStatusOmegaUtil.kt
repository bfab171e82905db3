/*
 * Exposes one static method to Java callers; calling it has no effect.
 */
package com.didi.sdk.business.carstatus

class CarStatusOmegaUtil {

    companion object {
        @JvmStatic
        fun kf_home_orderInErrCard_sw() {
        }

    }



}
