/*
 * Shows or dismisses the grab loading dialog held on the fragment, based on the loading state.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import androidx.lifecycle.Observer

import com.didi.sdk.business.orderselector.model.GrabLoadingState
import com.didi.sdk.business.orderselector.view.widgets.dialog.GrabLoadingDialog

class GrabLoadingObserver(private val fragment: InstantOrderListFragment) : Observer<GrabLoadingState?> {
    override fun onChanged(t: GrabLoadingState?) {
        handleGrabLoading(t!!)
    }

    private fun handleGrabLoading(state: GrabLoadingState) {
        if (state.isLoading) {
            // Creates a dialog only when none is showing or the current one is leaving, which
            // keeps a second dialog from stacking on top of it.
            if (fragment.loadingDialog == null || fragment.loadingDialog!!.isAdded.not() || fragment.loadingDialog!!.isRemoving) {
                fragment.loadingDialog = GrabLoadingDialog.show(fragment.childFragmentManager, state.text)
            }
        } else {
            if (fragment.loadingDialog?.isAdded == true && fragment.loadingDialog!!.isRemoving.not()) {
                // Allowing state loss lets the dismissal go through after the fragment's state is
                // saved; clearing the field makes the next loading state create a new dialog.
                fragment.loadingDialog!!.dismissAllowingStateLoss()
                fragment.loadingDialog = null
            }
        }
    }
}
