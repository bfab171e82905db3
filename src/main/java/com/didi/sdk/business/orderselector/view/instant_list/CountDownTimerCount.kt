package com.didi.sdk.business.orderselector.view.instant_list

/**
 * A count-down of whole seconds: the same timer as [Timer].
 */
typealias CountDownTimerCount = Timer
