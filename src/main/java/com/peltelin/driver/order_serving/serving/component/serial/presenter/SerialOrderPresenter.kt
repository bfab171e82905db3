package com.peltelin.driver.order_serving.serving.component.serial.presenter

import android.view.View
import android.widget.TextView
import com.didi.sdk.business.broadorder.model.BroadOrder
import com.didi.sdk.foundation.tools.BroadcastHelper
import com.didi.sdk.foundation.tools.BroadcastUtil

/**
 * The serial order (a next order sent while one is served): shows it in [serialView] and tells the
 * sub-passenger panel through the received-view broadcasts.
 */
class SerialOrderPresenter(private val serialView: TextView) {

    private val mReceiver = SerialOrderReceiver(this)

    /**
     * 注册串单广播
     */
    fun onCreatePage() {
        BroadcastUtil.registerReceiver(mReceiver,
                arrayListOf("action_serial_view_show", "action_serial_view_hide"))
    }

    fun onDestroyPage() {
        BroadcastUtil.unregisterReceiver(mReceiver)
    }

    fun showSerialView(order: BroadOrder) {
        serialView.text = order.mPlayTxt
        serialView.visibility = View.VISIBLE
        BroadcastHelper.sendBroadcast("action_serial_received_view_show",
                SerialOrderReceiveOrderFunction(order.mOid))
    }

    fun dismissSerialView() {
        serialView.visibility = View.GONE
        BroadcastHelper.sendBroadcast("action_serial_received_view_hide")
    }
}
