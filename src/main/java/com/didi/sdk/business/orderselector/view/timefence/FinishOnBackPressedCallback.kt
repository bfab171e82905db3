/*
 * While enabled, handles a back press by finishing the whole hosting activity rather than just
 * this fragment.
 */
package com.didi.sdk.business.orderselector.view.timefence

import androidx.activity.OnBackPressedCallback

internal class FinishOnBackPressedCallback(
    private val fragment: TimeFenceInterceptFragment, enabled: Boolean
) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        fragment.activity?.finish()
    }

}
