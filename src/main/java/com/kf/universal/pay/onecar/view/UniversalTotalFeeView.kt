/*
 * Inflates a total-fee layout into this frame, and setData fills it, showing the total, its
 * description and the unit only when a non-blank total is given.
 */
package com.kf.universal.pay.onecar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.kf.universal.pay.onecar.R

class UniversalTotalFeeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.universal_total_fee_third, this, true)
    }

    fun setData(totalPrice: String?,feeDesc:String?) {
        // Views are only ever made visible here, never hidden again, so a later call with a blank
        // total leaves earlier values on screen.
        if (!totalPrice.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_total_fee_third).apply {
                text = totalPrice
                visibility = View.VISIBLE
            }
        }
        // The description and the unit are shown only together with a total price
        if (!totalPrice.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_total_fee_third_desc).apply {
                // feeDesc is set as given, so a null description still makes an empty description
                // view visible next to the total.
                text = feeDesc
                visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.tv_total_fee_unit).apply {
                visibility = View.VISIBLE
            }
        }
    }
}
