/*
 * Contract for a card that is refreshed from a goods item, which may be null, and that reports
 * selection taps to one listener.
 */
package com.kf.universal.pay.onecar.view.onecar

import com.kf.universal.pay.sdk.method.model.GoodsInfo

interface ICardView {

    interface CardListener{
        /**
         * The click listeners pass the requested new state here, 1 for selected and 0 otherwise.
         */
        fun onClick(goodsId: String?, selected: Int)
    }

    fun update(info: GoodsInfo?)

    fun addListener(listener: CardListener)
}
