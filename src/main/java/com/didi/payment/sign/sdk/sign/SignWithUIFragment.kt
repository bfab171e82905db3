package com.didi.payment.sign.sdk.sign

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.didi.payment.base.view.DialogUtils
import com.didi.payment.base.view.LoadingHelper
import com.didi.payment.sign.sdk.open.callback.SignResultListener
import com.didi.payment.sign.sdk.open.param.QuerySignStatusParam
import com.didi.payment.sign.sdk.open.param.SignParam
import com.google.gson.JsonParser

/**
 * A sign with the SDK's own dialogs, for pages that only need a channel signed: pulls the sign,
 * runs the real sign, and when the channel has not authorised it yet asks the driver to confirm and
 * looks it up again. The outcome goes to [resultListener]; the fragment has no view.
 */
class SignWithUIFragment : Fragment() {

    private val mSignApi by lazy(SignApiInitializer)

    var signParam: SignParam? = null
    var resultListener: SignResultListener? = null
    private var signPending = false
    private var lastData: String? = null
    private var lastMsg: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (signParam == null) {
            signParam = arguments?.getSerializable(ARG_SIGN_PARAM) as? SignParam
        }
        signParam?.let { continueSign(it) }
    }

    fun continueSign(param: SignParam) {
        signParam = param
        mSignApi.pullSign(requireContext(), param, SignCallbackAdapter(this))
    }

    fun startRealSign() {
        val param = signParam ?: return
        signPending = true
        mSignApi.realSign(requireContext(), param, SignCallbackAdapter(this))
    }

    fun isSignPending(): Boolean = signPending

    fun getSignToken(): String? = signParam?.token

    fun querySignStatus(channelId: Int, token: String?, signNo: String, signToken: String) {
        val param = QuerySignStatusParam(channelId, token, signNo, signToken)
        mSignApi.querySignStatus(requireContext(), param, QuerySignStatusCallback(this, param, lastData, lastMsg))
    }

    fun showLoading(msg: String, cancelable: Boolean) {
        LoadingHelper.showLoading(activity?.findViewById(android.R.id.content), !cancelable)
    }

    fun handleSignResult(errCode: Int, errMsg: String, data: String?) {
        signPending = false
        LoadingHelper.hideLoading(activity?.findViewById(android.R.id.content))
        val host = activity ?: return
        val channelId = signParam?.channelId ?: 0
        when (errCode) {
            0 -> {
                resultListener?.onSignResult(true, channelId)
                host.supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
            RESULT_SIGN_PENDING -> {
                lastData = data
                lastMsg = errMsg
                val sign = JsonParser.parseString(data).asJsonObject
                DialogUtils.showDialog(host, errMsg,
                    StartSignOnOk(this, sign.get("signNo").asString, sign.get("signToken").asString))
            }
            RESULT_NOT_SUPPORTED -> {
                resultListener?.onSignResult(false, channelId)
                DialogUtils.showDialog(host, errMsg, FinishActivityOnOk(host))
            }
            else -> DialogUtils.showRetryDialog(host, errMsg, ContinueSignOnOk(this))
        }
    }

    companion object {
        private const val ARG_SIGN_PARAM = "sign_param"
        /** The channel has not authorised the sign yet; the data holds its number and token. */
        const val RESULT_SIGN_PENDING = 1
        /** The channel does not sign at all. */
        const val RESULT_NOT_SUPPORTED = -5

        @JvmStatic
        fun newInstance(param: SignParam, listener: SignResultListener?): SignWithUIFragment {
            return SignWithUIFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_SIGN_PARAM, param) }
                resultListener = listener
            }
        }
    }
}
