/*
 * The view model is scoped to this fragment. onCreate hooks a Back callback to the fragment's
 * lifecycle, and onViewCreated sets the advantage adapter, observes pageInfo through
 * PageInfoObserver, hands the fragment to setupWith and posts FragmentAliveRunnable.
 * showDisableInfo fills the header and advantage list and runs the end-time Chronometer.
 * animPageIn and animPageOut fade the content view, with listeners that take this fragment.
 * newInstance stores the disable info under "disallowInfo".
 */
package com.didi.sdk.business.orderselector.view.timefence

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.didi.sdk.business.orderselector.R
import com.didi.sdk.business.orderselector.model.OrderSelectorDisableInfo
import com.didi.sdk.business.orderselector.time.TimeHelper

/**
 * The page shown while the order selector is closed: why, the advantages of coming back, and a
 * count-down to the end time. When the count-down runs out the page slides away and the activity
 * closes; Back closes the activity too.
 */
class TimeFenceInterceptFragment : Fragment() {

    private lateinit var viewModel: TimeFenceInterceptViewModel
    private val advantageAdapter = AdvantageListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[TimeFenceInterceptViewModel::class.java]
        // Added with this fragment as the owner, so the callback goes away when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, FinishOnBackPressedCallback(this, true))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_order_selector_time_fence, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ListView>(R.id.advantageList).adapter = advantageAdapter
        // Bound to the view's lifecycle, so a re-created view doesn't keep an old observer.
        viewModel.pageInfo.observe(viewLifecycleOwner, PageInfoObserver(this))
        viewModel.setupWith(this)
        // Posted, so it runs after the current work on the main thread, once the view is attached.
        view.post(FragmentAliveRunnable(this))
    }

    fun animPageIn() {
        // requireView throws when there is no view; animPageOut returns quietly instead.
        val content = requireView().findViewById<View>(R.id.contentView)
        ObjectAnimator.ofFloat(content, View.ALPHA, 0f, 1f).apply {
            duration = ANIM_DURATION_MS
            addListener(PageInAnimatorListener(this@TimeFenceInterceptFragment))
            start()
        }
    }

    fun animPageOut() {
        val content = view?.findViewById<View>(R.id.contentView) ?: return
        // Fades from the current alpha, so an exit started mid fade-in doesn't jump.
        ObjectAnimator.ofFloat(content, View.ALPHA, content.alpha, 0f).apply {
            duration = ANIM_DURATION_MS
            addListener(PageOutAnimatorListener(this@TimeFenceInterceptFragment))
            start()
        }
    }

    fun showDisableInfo(info: OrderSelectorDisableInfo) {
        val root = requireView()
        root.findViewById<TextView>(R.id.title).text = info.headerInfo?.title
        root.findViewById<TextView>(R.id.subTitle).text = info.headerInfo?.subTitle
        root.findViewById<TextView>(R.id.advantageTitle).text = info.advantageInfo?.title
        advantageAdapter.setData(info.advantageInfo?.items)
        // A missing header or end time gives 0, which hides the count-down.
        val endTime = info.headerInfo?.endTime ?: 0L
        val countDown = root.findViewById<Chronometer>(R.id.endTimeCountDown)
        if (endTime > 0L) {
            // An endTime of 1000 and a calibrated now of 940 give 60 seconds, so base lies 60000
            // ms past elapsedRealtime and the Chronometer counts down to it. An end already past
            // shows 0.
            val secondsLeft = (endTime - TimeHelper.currentTimeSeconds()).coerceAtLeast(0L)
            countDown.base = SystemClock.elapsedRealtime() + secondsLeft * 1000
            countDown.isCountDown = true
            countDown.visibility = View.VISIBLE
            countDown.start()
        } else {
            countDown.stop()
            countDown.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Stopped while the view is still there, so it doesn't keep ticking.
        view?.findViewById<Chronometer>(R.id.endTimeCountDown)?.stop()
        super.onDestroyView()
    }

    companion object {
        private const val ANIM_DURATION_MS = 300L

        @JvmStatic
        fun newInstance(disableInfo: OrderSelectorDisableInfo): TimeFenceInterceptFragment =
            TimeFenceInterceptFragment().apply {
                // The disable info goes in under this key.
                arguments = Bundle().apply { putParcelable("disallowInfo", disableInfo) }
            }
    }
}
