package com.didi.sdk.business.orderselector.view.instant_list

import androidx.lifecycle.Observer

import com.didi.sdk.business.api.ToastManager

/**
 * Singleton LiveData observer that hands each posted string, null included, to the shared toast
 * manager.
 */
object ToastObserver : Observer<String?> {
    override fun onChanged(t: String?) {
        showToast(t)
    }

    private fun showToast(s: String?) {
        ToastManager.getInstance().showToast(s)
    }

}
