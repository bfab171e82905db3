/*
 * Zero-argument function that returns the SignMarketingViewModel scoped to the fragment's host
 * activity.
 */
package com.didi.payment.sign.view.fragment

import androidx.lifecycle.ViewModelProviders
import com.didi.payment.sign.viewmodel.SignMarketingViewModel

internal class SignMarketingInfoFragmentMViewModel2(private val fragment: SignMarketingInfoFragment) : Function0<SignMarketingViewModel> {
    override fun invoke(): SignMarketingViewModel {
        // Because the activity is the scope, fragments of the same activity share one instance;
        // requireActivity throws if the fragment is detached.
        return ViewModelProviders.of(fragment.requireActivity()).get(SignMarketingViewModel::class.java)
    }
}
