package com.didi.sdk.business.view.dialog.fragment

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.api.DialogServiceProvider.OnButtonClickListener
import com.didi.sdk.business.api.SchemeNavigator
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.business.view.support.DismissController
import com.didi.sdk.business.view.support.DismissRunnable
import com.didi.sdk.tools.utils.HandlerUtils
import com.didi.sdk.tools.utils.StringUtil

/**
 * A dialog that shows a [DialogInfo]: its title, message and buttons in the views the subclass's
 * layout gives. A button click goes through [ButtonClickListener], the close button through
 * [CloseButtonClickListener]; with a show duration, a [DismissCountdownTimer] counts down on the
 * closing button and dismisses the dialog when it runs out.
 */
abstract class AbsDialogFragment(val dialogInfo: DialogInfo) : DialogFragment() {

    var dismissTimer: DismissCountdownTimer? = null

    /** Told of each button click and of the close button. */
    var dialogClickListener: OnButtonClickListener? = null

    /** Run once the dialog is dismissed. */
    private var pendingDismissAction: Runnable? = null

    private val dismissController = DismissController(this)

    abstract fun getLayoutId(): Int

    /** Binds the views of the inflated layout. */
    abstract fun onCreateViewImpl(contentView: View)

    open fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {}

    open fun getStyle(): Int = 0
    open fun getWindowAnimations(): Int = 0

    /** 0 keeps the window's size as the content needs. */
    open fun getWindowWidthLp(): Int = 0
    open fun getWindowHeightLp(): Int = 0
    open fun getWindowGravity(): Int = Gravity.CENTER

    open fun getTitleView(): TextView? = null
    open fun getMsgView(): TextView? = null
    open fun getButtonLayout(): ViewGroup? = null
    open fun getButtonByIndex(index: Int): TextView? = null
    open fun getCloseBtn(): View? = null
    open fun getIconView(): ImageView? = null
    open fun refreshButtonStyle(button: TextView, buttonInfo: DialogButtonInfo) {}

    /** True keeps a close click from the click listener. */
    open fun interceptClose(v: View): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, getStyle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflater.inflate(getLayoutId(), container, false)
        onCreateViewImpl(contentView)
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleShown = refreshTitleView(dialogInfo.title)
        val msgShown = refreshMsgView(dialogInfo.message, null, Gravity.CENTER, Int.MAX_VALUE, titleShown)
        refreshButtonViews(dialogInfo.buttons, titleShown, msgShown)
        getIconView()?.visibility = View.GONE
        getCloseBtn()?.setOnClickListener(CloseButtonClickListener(this, true))
        onViewCreatedImpl(view, savedInstanceState)
        dialogInfo.trackEvent?.takeIf { !StringUtil.isEmpty(it.id) }?.let {
            Tracker.getInstance().trackEvent(it.id, it.params)
        }
        if (dialogInfo.showDurationMillis > 0 && dismissTimer == null) {
            // The timer runs a second less 1 ms longer: the button shows the whole seconds left (3, 2, 1 for 3000 ms)
            // and the timer ends once under one second is left, when the show duration has run out.
            dismissTimer = DismissCountdownTimer(dialogInfo.showDurationMillis,
                dialogInfo.showDurationMillis + COUNTDOWN_INTERVAL - 1, COUNTDOWN_INTERVAL, this).also { it.start() }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val lp = window.attributes
            lp.width = getWindowWidthLp().takeIf { it != 0 } ?: WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = getWindowHeightLp().takeIf { it != 0 } ?: WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = getWindowGravity()
            lp.windowAnimations = getWindowAnimations()
            window.attributes = lp
        }
    }

    open fun refreshTitleView(titleText: String?): Boolean = showText(getTitleView(), titleText)

    /** Shows the message; false when there is none (the view is hidden). */
    open fun refreshMsgView(titleText: String?, titleColor: String?, titleGravity: Int, titleMaxLines: Int, titleViewShown: Boolean): Boolean {
        val msgView = getMsgView()
        if (!showText(msgView, titleText) || msgView == null) return false
        titleColor?.let { msgView.setTextColor(Color.parseColor(it)) }
        msgView.gravity = titleGravity
        msgView.maxLines = titleMaxLines
        return true
    }

    /** Binds each button view of the layout to the button info at its index; the rest are hidden. */
    open fun refreshButtonViews(button: List<DialogButtonInfo>, titleViewShown: Boolean, msgViewShown: Boolean) {
        getButtonLayout()?.visibility = if (button.isEmpty()) View.GONE else View.VISIBLE
        var index = 0
        while (true) {
            val view = getButtonByIndex(index) ?: break
            val info = button.getOrNull(index)
            if (info == null) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.text = info.text
                refreshButtonStyle(view, info)
                view.setOnClickListener(ButtonClickListener(view, info, this))
            }
            index++
        }
    }

    /** Shows the seconds left on the button that closes the dialog. */
    open fun updateCountdown(left: Int, elapsed: Int) {
        val index = dialogInfo.buttons.indexOfFirst { it.close }
        val info = dialogInfo.buttons.getOrNull(index) ?: return
        getButtonByIndex(index)?.text = "${info.text} (${left}s)"
    }

    open fun onCountdownFinish(showDurationInSecond: Long) {
        dismissTimer = null
        if (isAdded) dismissAllowingStateLoss()
    }

    /**
     * Sets what runs once the dialog is dismissed; a non-null action also dismisses the dialog, on
     * the main thread's next turn.
     */
    fun setDismissRunnable(runnable: Runnable?) {
        pendingDismissAction = runnable
        if (runnable != null) {
            HandlerUtils.post(DismissRunnable(dismissController))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissTimer?.cancel()
        dismissTimer = null
        val action = pendingDismissAction
        pendingDismissAction = null
        action?.run()
    }

    private fun showText(view: TextView?, text: String?): Boolean {
        view ?: return false
        val shown = !StringUtil.isEmpty(text)
        view.visibility = if (shown) View.VISIBLE else View.GONE
        view.text = text
        return shown
    }

    companion object {
        private const val COUNTDOWN_INTERVAL = 1000L

        /** Tells the listener of the click and closes the dialog when the button closes it. */
        @JvmStatic
        fun dispatchButtonClick(dialogFragment: AbsDialogFragment, button: TextView, buttonInfo: DialogButtonInfo) {
            val index = dialogFragment.dialogInfo.buttons.indexOf(buttonInfo)
            dialogFragment.dialogClickListener?.onClick(buttonInfo.type, index,
                buttonInfo.text ?: button.text?.toString())
            if (buttonInfo.close && dialogFragment.isAdded) {
                dialogFragment.dismissAllowingStateLoss()
            }
        }

        /** Opens the button's url; false when it has none. */
        @JvmStatic
        fun handleScheme(activity: Activity, buttonInfo: DialogButtonInfo): Boolean {
            if (StringUtil.isEmpty(buttonInfo.url)) return false
            SchemeNavigator.getInstance().openUrl(activity, buttonInfo.url)
            return true
        }
    }
}
