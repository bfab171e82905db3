/*
 * Click handler that dismisses the holder's popup window, then runs its optional dismiss callback.
 */
package com.kf.universal.pay.onecar.widget

import android.view.View

/**
 * 默认的popup关闭监听
 */
internal class PopupDismissClickListener(private val popupHolder: PopupHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        popupHolder.popupWindow?.dismiss()
        popupHolder.onDismiss?.invoke()
    }
}
