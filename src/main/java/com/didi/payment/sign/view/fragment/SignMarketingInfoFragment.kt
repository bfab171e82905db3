/*
 * Shows a marketing banner on the sign page and, on request, the sign-success dialog, both fetched
 * through the view model with the same token and channel-id params. The view starts hidden;
 * handleResponse fills its title and content and reveals it. showSignSuccessDialog builds a
 * SignSucDialog from its reply, tracks a close click and opens any link in the web screen.
 */
package com.didi.payment.sign.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.didi.payment.base.utils.PayBaseUtils
import com.didi.payment.sign.R
import com.didi.payment.sign.analytics.EventTracker
import com.didi.payment.sign.analytics.TrackingConstants
import com.didi.payment.sign.server.bean.SignMarketingResponse
import com.didi.payment.sign.view.dialog.SignSucDialog
import com.didi.sdk.business.api.WebPageService

/**
 * The marketing banner of the sign page, and the dialog shown once a contract is signed; both come
 * from the payment server's marketing content for the driver and channel.
 */
class SignMarketingInfoFragment : Fragment() {

    private val mService by lazy(SignMarketingInfoFragmentMService2(this))
    private val mViewModel by lazy(SignMarketingInfoFragmentMViewModel2(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.payment_sign_marketing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays hidden unless a reply with data arrives, so a failed or empty answer leaves no
        // blank banner.
        view.visibility = View.GONE
        mViewModel.requestSignMarketingInfo(requestParams(), SignMarketingInfoFragmentOnViewCreated1(this))
    }

    /**
     * channelId is null when the fragment was made without arguments, and 0 when arguments lack
     * the key, since getInt defaults to 0.
     */
    private fun requestParams(): HashMap<String, Any?> {
        return hashMapOf(
            "token" to PayBaseUtils.getUserParam(context, "token"),
            "channelId" to arguments?.getInt(ARG_CHANNEL_ID)
        )
    }

    fun handleResponse(response: SignMarketingResponse) {
        // A reply without data, or one arriving after the view is gone, changes nothing.
        val data = response.data ?: return
        val root = view ?: return
        root.findViewById<TextView>(R.id.sign_marketing_title)?.text = data.title
        root.findViewById<TextView>(R.id.sign_marketing_content)?.text = data.content
        root.visibility = View.VISIBLE
    }

    /** Shows the server's sign-success dialog; its link opens in the web screen. */
    fun showSignSuccessDialog() {
        mViewModel.requestSignSuccessDialog(requestParams()) { response ->
            val ctx = context ?: return@requestSignSuccessDialog
            SignSucDialog(ctx, response.data).apply {
                confirmCallback = { EventTracker.trackEvent(ctx, TrackingConstants.EventNames.kfAutopayPopupCloseCk) }
                urlCallback = { url -> WebPageService.getInstance().openUrl(ctx, url) }
            }.show()
        }
    }

    companion object {
        private const val ARG_CHANNEL_ID = "channel_id"

        @JvmStatic
        fun newInstance(channelId: Int): SignMarketingInfoFragment {
            return SignMarketingInfoFragment().apply {
                // Arguments outlive the system re-creating the fragment, so the channel id is
                // still there afterwards.
                arguments = Bundle().apply { putInt(ARG_CHANNEL_ID, channelId) }
            }
        }
    }
}
