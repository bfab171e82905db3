/*
 * Adapts a sign-status query result before handing it to the fragment's handleSignResult, using
 * the fallback data and message given at construction when a failed query returns no data.
 */
package com.didi.payment.sign.sdk.sign

import android.text.TextUtils
import com.didi.payment.sign.sdk.open.callback.SignResultCallback
import com.didi.payment.sign.sdk.open.param.QuerySignStatusParam

internal class QuerySignStatusCallback(
    private val fragment: SignWithUIFragment,
    private val param: QuerySignStatusParam,
    private val fallbackData: String?,
    private val fallbackErrMsg: String?
) : SignResultCallback {
    override fun onResult(errCode: Int, errMsg: String, data: String?) {
        val errorCode: Int
        val errorMsg: String
        val resultData: String?
        if (errCode == 0) {
            errorCode = errCode
            errorMsg = errMsg
            resultData = data
        } else if (TextUtils.isEmpty(data) && !TextUtils.isEmpty(fallbackData)) {
            errorCode = errCode
            resultData = fallbackData
            errorMsg = if (TextUtils.isEmpty(errMsg) && !TextUtils.isEmpty(fallbackErrMsg)) {
                // Reaching here means isEmpty was false, so fallbackErrMsg is non-null.
                fallbackErrMsg!!
            } else {
                errMsg
            }
        } else {
            errorCode = errCode
            errorMsg = errMsg
            resultData = data
        }
        fragment.handleSignResult(errorCode, errorMsg, resultData)
    }
}
