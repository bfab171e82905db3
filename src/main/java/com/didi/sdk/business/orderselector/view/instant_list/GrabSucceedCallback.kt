/*
 * Routes both serving-callback outcomes to handleGrabFailed on the view model reached through the
 * request manager.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import com.didi.sdk.business.api.serving.GoServingProcessor
import com.didi.sdk.business.api.serving.model.OrderI

class GrabSucceedCallback(private val viewModel: InstantOrderListViewModel.RequestManager) :
    GoServingProcessor.OrderProcessToServingCallback {
    override fun onFail() {
        viewModel.viewModel.handleGrabFailed()
    }

    override fun onGetOrderDetail(order: OrderI?) {
        viewModel.viewModel.handleGrabFailed()
    }
}
