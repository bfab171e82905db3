/*
 * Closes the page only once the page-out animation has ended, by calling finishTopSafely on the
 * fragment, so the exit animation plays out fully first.
 */
package com.didi.sdk.business.orderselector.view.timefence

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.didi.sdk.foundation.tools.finishTopSafely

internal class PageOutAnimatorListener(private val fragment: TimeFenceInterceptFragment) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.finishTopSafely()
    }
}
