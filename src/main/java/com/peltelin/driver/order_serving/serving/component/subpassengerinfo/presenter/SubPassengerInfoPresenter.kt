/*
 * Controls the sub-passenger panel shown after a serial order is received. onCreatePage hides the
 * panel, hands the presenter to the view and registers mReceiver, and onDestroyPage unregisters
 * it. A show broadcast marks the panel visible, keeps the strive oid and sets its title, while a
 * hide broadcast hides it. The kept oid feeds forwardToSubTravelDetailPage, and the visibility
 * flag gates changes to the navigation style.
 */
package com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.ViewType
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.ISubPassengerInfoView
import com.peltelin.driver.order_serving.serving.util.PageRouter
import com.peltelin.driver.order_serving.serving.util.RouterContext
import com.peltelin.driver.order_serving.traveldetail.SubTravelDetailPage
import com.peltelin.driver.util.OrderTracker

/**
 * 用于描述订单串单后新人界面的中间层
 */
class SubPassengerInfoPresenter(context: Context) {

    companion object {
        const val STATUS_VISIBLE = 1
        const val STATUS_GONE = 0
    }

    /**
     * STATUS_VISIBLE while the panel shows, STATUS_GONE once it is dismissed; changeViewByNavStatus
     * acts only when this equals STATUS_VISIBLE.
     */
    private var mVisibleStatus: Int = 0
    /**
     * Set through setView, and every call on it is null-safe, so broadcasts that arrive before
     * setView update only the fields.
     */
    private var mView: ISubPassengerInfoView? = null
    /**
     * Set only from the show broadcast's extra and read by forwardToSubTravelDetailPage, so it is
     * null until a show broadcast arrives.
     */
    private var mSerialOid: String? = null

    private var isSerialOrder: Boolean = false

    /**
     * 描述新人界面的显示隐藏
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "action_serial_received_view_show" -> {

                    OrderTracker.trackSerialReceived()

                    isSerialOrder = true
                    mVisibleStatus = STATUS_VISIBLE
                    // Uses the key written by SerialOrderReceiveOrderFunction, and a missing extra
                    // leaves this null.
                    mSerialOid = intent.getStringExtra("param_serial_strive_oid")
                    mView?.setViewVisible(View.VISIBLE)
                    mView?.setSubPsgTitleInfo(context.getString(R.string.serial_finish_btn))
                }
                "action_serial_received_view_hide" -> {
                    dismissSubPsgView()
                }
            }
        }
    }

    /**
     * 注册接收新人模块的广播
     */
    private fun registerBroadcast() {
        BroadcastUtil.registerReceiver(mReceiver,
                arrayListOf("action_serial_received_view_show",
                        "action_serial_received_view_hide"))
    }

    /**
     * 关闭串单新人界面
     */
    private fun dismissSubPsgView() {
        mVisibleStatus = STATUS_GONE
        mView?.apply { setViewVisible(View.GONE) }
    }

    /**
     * 将接口注入，以供二者进行交互
     */
    fun setView(view: ISubPassengerInfoView) {
        mView = view
    }

    /**
     * 子页面启动后，初始化参数，刷新初始化界面，并注册广播
     */
    fun onCreatePage() {
        // setView must be called before this, or the hide and setPresenter calls are skipped by
        // the null-safe calls.
        updateGlobalDataAndView()
        mView?.setPresenter(this)
        registerBroadcast()
    }

    /**
     * 重置数据，关闭界面
     */
    private fun updateGlobalDataAndView() {
        mVisibleStatus = 0
        dismissSubPsgView()
    }

    /**
     * 更改标注信息
     */
    private fun updateGlobalView(content: String) {
        mView?.setSubPsgTitleInfo(content)
    }

    /**
     * 更改当前界面样式
     */
    fun changeViewByNavStatus(isNav: Boolean) {
        // Outside the visible state the call is dropped, and the show broadcast does not reapply
        // it, so a navigation change made while the panel is hidden is lost.
        if (mVisibleStatus == STATUS_VISIBLE) {
            if (isNav) {
                mView?.setViewType(ViewType.NAV_VIEW)
            } else {
                mView?.setViewType(ViewType.NOMAl_VIEW)
            }
        }
    }

    /**
     * 页面结束后解注册相关的广播
     */
    fun onDestroyPage() {
        // Pairs with the registration in onCreatePage, and after this the show and hide actions no
        // longer reach the panel.
        BroadcastUtil.unregisterReceiver(mReceiver)
    }

    /**
     * 跳转到串单行程详情页
     */
    fun forwardToSubTravelDetailPage(mContext: Context?) {
        OrderTracker.trackSubTravelDetail()

        val bundle = Bundle().apply {
            putString("params_oid", mSerialOid)
        }
        // A non-null context that does not implement RouterContext throws ClassCastException here,
        // and a null context passes through as null.
        PageRouter.openPage(SubTravelDetailPage::class.java, bundle, mContext as RouterContext?)
    }
}
