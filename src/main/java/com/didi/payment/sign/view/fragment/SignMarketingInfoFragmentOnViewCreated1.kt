/*
 * Callback adapter that forwards each SignMarketingResponse to the fragment's handleResponse and
 * returns Unit.
 */
package com.didi.payment.sign.view.fragment

import com.didi.payment.sign.server.bean.SignMarketingResponse

internal class SignMarketingInfoFragmentOnViewCreated1(private val fragment: SignMarketingInfoFragment) : Function1<SignMarketingResponse, Unit> {
    override fun invoke(it: SignMarketingResponse) {
        fragment.handleResponse(it)
    }
}
