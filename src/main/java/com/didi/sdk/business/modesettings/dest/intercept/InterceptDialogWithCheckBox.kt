/*
 * Shows a bottom-style dialog whose content is set up by an injected callback once its view
 * exists, and whose message view is always hidden. A caller must pass the callback to
 * setOnInterceptPageInitCallBack before the view is created, because onViewCreatedImpl reads the
 * field without checking it.
 */
package com.didi.sdk.business.modesettings.dest.intercept

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.modesettings.R
import com.didi.sdk.business.view.dialog.bottom_style.KfDialogFragment

class InterceptDialogWithCheckBox(dialogInfo: DialogServiceProvider.DialogInfo): KfDialogFragment(dialogInfo) {

    private lateinit var mOnInterceptPageInitcallback: OnInterceptPageInitCallBack

    fun setOnInterceptPageInitCallBack(callback: OnInterceptPageInitCallBack) {
        this.mOnInterceptPageInitcallback = callback
    }

    override fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
        // Throws UninitializedPropertyAccessException if no callback was set first.
        mOnInterceptPageInitcallback.onViewInit(this)
    }

    // The message view is always hidden in this dialog
    override fun refreshMsgView(titleText: String?, titleColor: String?, titleGravity: Int, titleMaxLines: Int, titleViewShown: Boolean): Boolean {
        msgView()?.setVisibility(View.GONE)
        return false
    }

    override fun refreshButtonViews(button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>, titleViewShown: Boolean, msgViewShown: Boolean) {
        super.refreshButtonViews(button, titleViewShown, msgViewShown)
        // A null container, or layout params of any other type, leaves the margin unchanged.
        val params = buttonContainer()?.layoutParams as? LinearLayout.LayoutParams
        if (params != null) {
            params.topMargin = if(msgViewShown) resources.getDimensionPixelSize(R.dimen._34_dp) else 0
            // Assigning the params back makes the view request a new layout with the new margin.
            buttonContainer()?.layoutParams = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    interface OnInterceptPageInitCallBack {
        fun onViewInit(dialog: InterceptDialogWithCheckBox)
    }



}
