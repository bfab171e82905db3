/*
 * Function object taking a TextView and its text, used to report a bubble-shown tracking event for
 * the dialog.
 */
package com.kf.universal.base.dialog

import android.widget.TextView

internal class WithoutCodeGuideBubbleListener(private val dialog: WithoutCodeGuideDialog) :
        (TextView, CharSequence) -> Boolean {

    override fun invoke(textView: TextView, charSequence: CharSequence): Boolean {
        WithoutCodeGuideDialog.reportEvent(this.dialog, "kf_pay_end_pay_bubble_sw",
                WithoutCodeGuideDialog.getTrackParams(this.dialog))
        // Always returns false after reporting; the view and text arguments are not read.
        return false
    }
}
