/*
 * Counts down a dialog's display time and reports whole seconds to the fragment on each tick.
 */
package com.didi.sdk.business.view.dialog.fragment

import com.didi.sdk.tools.utils.CountdownTimer

class DismissCountdownTimer(
    private val showDurationMillis: Long,
    millisInFuture: Long,
    countDownInterval: Long,
    private val dialogFragment: AbsDialogFragment
) : CountdownTimer(millisInFuture, countDownInterval) {

    val showDurationInSecond: Long = showDurationMillis / 1000L

    override fun onTick(millisUntilFinished: Long) {
        val inSecond = millisUntilFinished / 1000L
        // With 5000 ms shown and 3200 ms left, this reports 3 remaining and 2 elapsed. Under one
        // second gives 0, so the timer ends early.
        if (inSecond > 0) {
            dialogFragment.updateCountdown(inSecond.toInt(),
                (showDurationInSecond - inSecond).toInt())
        } else {
            cancel()
            onFinish()
        }
    }

    override fun onFinish() {
        dialogFragment.onCountdownFinish(showDurationInSecond)
    }

}
