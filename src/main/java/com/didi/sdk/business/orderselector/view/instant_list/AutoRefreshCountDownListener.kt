/*
 * Declares a countdown listener type that also receives a flag saying whether closing is being
 * prepared.
 */
package com.didi.sdk.business.orderselector.view.instant_list

abstract class AutoRefreshCountDownListener(override var desc: String = "") :
    CountDownListener(desc) {
    /**
     * @param flag 是否正在准备关闭
     */
    abstract fun updatePreparingCloseFlag(flag: Boolean)
}
