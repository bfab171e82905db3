/*
 * Lets a host register callbacks for the loading, success and failure stages of a prepay request,
 * set a scene type, and read the selected detail as a string.
 */
package com.kf.universal.pay.onecar.view.onecar

import com.fin.pay.pay.model.FinPayPrepayInfo

interface FinPayDelegate {
    fun addFinPayListener(listener: FinPayListener)
    fun addSceneType(type:Int)
    fun getSelectedDetail(): String

    interface FinPayListener {
        fun onLoading()
        /**
         * The prepay info can be null even on success.
         */
        fun onSuccess(finPayPrepayInfo: FinPayPrepayInfo?)
        fun onFail()
    }


}
