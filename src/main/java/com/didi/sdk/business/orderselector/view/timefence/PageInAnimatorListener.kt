/*
 * Shows the page's content view as soon as the page-in animation starts.
 */
package com.didi.sdk.business.orderselector.view.timefence

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.didi.sdk.business.orderselector.R

internal class PageInAnimatorListener(private val fragment: TimeFenceInterceptFragment) :
    AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        // requireView throws if the fragment has no view at this moment, so the animation must
        // only start while the view exists.
        val pageContentView = fragment.requireView().findViewById<ConstraintLayout>(R.id.contentView)
        pageContentView.visibility = View.VISIBLE
    }
}
