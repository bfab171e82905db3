/*
 * Monthly-pay method that reads order fields from the prepay info's month-pay JSON, builds Hebe
 * pay parameters from them and the account ID, and starts payment through HebePayManager. The Hebe
 * callback then reports back. Success calls mCallBack.onSuccess and reports PAY_SUCCESS. Failure
 * posts mCallBack.onCancel to the main thread, reports PAY_FAIL and toasts the first message.
 * Cancel only reports PAY_CANCEL.
 */
package com.kf.universal.pay.sdk.method.finmonthpay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.didi.sdk.util.ToastHelper
import com.kf.universal.pay.sdk.method.internal.PayMethod
import com.kf.universal.pay.sdk.method.model.PrepayInfo
import com.kf.universal.pay.sdk.model.ThirdPayResult
import com.xiaojukeji.finance.hebe.HebePayKfParams
import com.xiaojukeji.finance.hebe.IHebeCallBack
import com.xiaojukeji.finance.hebe.HebePayManager

import org.json.JSONException
import org.json.JSONObject

class MonthPayMethod(private val context: Context) : PayMethod(context) {

    override fun getChannelID(): Int {
        return 308
    }

    override fun getRequestCodeForSign(): Int {
        return 0
    }

    override fun <T> checkDataValid(payParam: T): Boolean {
        return true
    }

    override fun <T> checkPaySupport(payParam: T): Boolean {
        return true
    }

    override fun dopay(payParam: PrepayInfo) {
        var txnId: String
        var bizInfo: String
        var acutalAmount: Long
        var contractInfo: String
        try {
            // Missing keys read as defaults, so no actualAmount gives 0 and no orderId gives an
            // empty string; only a JSONException aborts, and then no callback or result is sent.
            val jsonObject = JSONObject(payParam.monthPayParams?.toJson());
            txnId = jsonObject.optString("orderId")
            bizInfo = jsonObject.optString("bizInfo")
            acutalAmount = jsonObject.optLong("actualAmount")
            contractInfo = jsonObject.optString("contractInfo")
        } catch (e: JSONException) {
            e.printStackTrace();
            return
        }
        // The account ID may be null here if payInfo is unset, and it is passed to the builder as
        // is.
        val accountInfo = payInfo
        val builder = HebePayKfParams.Builder(accountInfo?.accountId, txnId, bizInfo, acutalAmount)
        builder.setUtmSource("pigApp")
        builder.setUtmMedium("pigPay")
        builder.setUtmCampaign("checkstand")
        builder.setUtmContent("addNewCard")
        builder.setChannelId("YOUR_HEBE_CHANNEL_ID")
        builder.setContractInfo(contractInfo)
        // The context must be an Activity; otherwise this cast throws ClassCastException before
        // payment starts.
        HebePayManager.getInstance().pay(context as Activity, builder.build(), object : IHebeCallBack.PayCallBack{
            override fun onSuccess() {
                mCallBack?.onSuccess()
                notifyPayResult(ThirdPayResult.PAY_SUCCESS)
            }

            override fun onFailed(vararg msg: String?) {
                notifyResult()
                notifyPayResult(ThirdPayResult.PAY_FAIL)
                if(msg.isNotEmpty()){
                    ToastHelper.showShort(context, msg[0])
                }
            }

            override fun onCancel() {
                notifyPayResult(ThirdPayResult.PAY_CANCEL)
            }

        })

    }

    // Notifies the pay callback on the main thread
    private fun notifyResult() {
        // Posting makes onCancel run after onFailed returns, so it follows the PAY_FAIL report
        // rather than coming before it.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post { mCallBack?.onCancel() }
    }
}
