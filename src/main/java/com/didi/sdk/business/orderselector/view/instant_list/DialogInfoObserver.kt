/*
 * Shows each posted dialog description through the shared dialog service, using the fragment's
 * activity as context and the fragment's dialog factory.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import android.content.Context
import androidx.lifecycle.Observer
import com.didi.sdk.business.api.DialogServiceLocator
import com.didi.sdk.business.api.DialogServiceProvider

internal class DialogInfoObserver<T>(private val fragment: InstantOrderListFragment) : Observer<T?> {
    override fun onChanged(t: T?) {
        // A null value fails this cast.
        showDialog(t as DialogServiceProvider.DialogInfo)
    }

    fun showDialog(dialogInfo: DialogServiceProvider.DialogInfo) {
        DialogServiceLocator.getInstance().showDialog(fragment.activity as Context?, dialogInfo, null, fragment.dialogFactory)
    }
}
