/*
 * show builds the dialog with its text in the arguments and commits it at once, allowing state
 * loss, so the dialog is in the FragmentManager when it is returned, even after state was saved.
 * onCreateView reads that text back.
 */
package com.didi.sdk.business.orderselector.view.widgets.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.orderselector.R

/**
 * The loading dialog shown while a grab runs; it can't be cancelled by the driver.
 */
class GrabLoadingDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside touches don't dismiss it; only the code that holds it can.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_order_selector_grab_loading, container, false)
        view.findViewById<TextView>(R.id.loadingText).text =
            arguments?.getString(ARG_TEXT) ?: getString(R.string.order_selector_grab_loading)
        return view
    }

    companion object {
        private const val ARG_TEXT = "text"
        private const val TAG = "GrabLoadingDialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, text: String?): GrabLoadingDialog {
            val dialog = GrabLoadingDialog()
            dialog.arguments = Bundle().apply { putString(ARG_TEXT, text) }
            // Committing now adds it before show returns. Allowing state loss avoids a throw after
            // the host saved its state.
            fragmentManager.beginTransaction().add(dialog, TAG).commitNowAllowingStateLoss()
            return dialog
        }
    }
}
