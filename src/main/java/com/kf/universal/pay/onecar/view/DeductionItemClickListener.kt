/*
 * Handles a tap on one deduction item: it toggles the item through the owning controller,
 * publishes a selection event when the controller has a subject, then logs a click event with the
 * item's identifiers.
 */
package com.kf.universal.pay.onecar.view

import android.view.View
import com.fin.pay.pay.util.OmegaUtils
import com.kf.universal.pay.biz.model.UniversalViewModel
import com.kf.universal.pay.onecar.manager.impl.PayEvent.DeductionSelectEvent

internal class DeductionItemClickListener constructor(
        private val owner: DeductionController,
        private val item: UniversalViewModel.DeductionItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A click on an unselected item (status 0) selects it, otherwise it deselects it
        val isSelect = item.selectStatus == 0

        if (isSelect) {
            owner.select(item)
        } else {
            owner.deselect(item)
        }

        // The event carries the action decided before the controller call, true for a select;
        // nothing is published while the subject is null.
        owner.subject?.onNext(DeductionSelectEvent(item.deductionChannel, isSelect))

        OmegaUtils.trackEvent(
                "kf_pay_deduction_ck",
                mapOf(
                        "deduction_channel" to item.deductionChannel,
                        "deduction_status" to item.deductionStatus,
                        "brand_coupon_id" to item.brandCouponId,
                        "deduction_id" to item.deductionId,
                        "select_status" to isSelect
                )
        )
    }
}
