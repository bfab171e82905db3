/*
 * Shows a centered notice dialog of fixed width with a title, a scrollable message, an
 * extra-content frame and up to two buttons. onCreateViewImpl looks these views up in the inflated
 * layout and stores them in fields. The getter overrides then hand them to the AbsDialogFragment
 * base, so they return null until onCreateViewImpl has run. Button text color is set per button
 * through refreshButtonStyle.
 */
package com.didi.sdk.business.view.dialog.center_style

import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.dialog.fragment.AbsDialogFragment
import com.didi.sdk.tools.widgets.KfTextView

/**
 * Open with protected view fields, so a subclass can reach the looked-up views.
 */
open class KfNoticeDialogFragment(dialogInfo: DialogInfo) : AbsDialogFragment(dialogInfo) {
    protected var mTitle: KfTextView? = null
    protected var mContent: KfTextView? = null
    protected var mExtraInfoLayout: FrameLayout? = null
    protected var mButtonLayout: ViewGroup? = null
    protected var mFirstButton: KfTextView? = null
    protected var mSecondButton: KfTextView? = null

    override fun getMsgView(): KfTextView? = mContent
    override fun getTitleView(): KfTextView? = mTitle
    fun getExtraInfoLayout(): FrameLayout? = mExtraInfoLayout
    override fun getButtonLayout(): ViewGroup? = mButtonLayout

    /**
     * Only two button slots exist: index 0 is the first button, 1 the second, and any other index,
     * such as 2, yields null.
     */
    override fun getButtonByIndex(index: Int): TextView? {
        return when (index) {
            0 -> mFirstButton
            1 -> mSecondButton
            else -> null
        }
    }

    /**
     * Highlighted buttons take the highlight color from AppInfoService; all others use the
     * color_666666 resource.
     */
    override fun refreshButtonStyle(button: TextView, buttonInfo: DialogButtonInfo) {
        if (buttonInfo.is_highlight) {
            button.setTextColor(AppInfoService.getInstance().getHighlightColor())
        } else {
            button.setTextColor(resources.getColor(R.color.color_666666))
        }
    }

    override fun onCreateViewImpl(contentView: View) {
        mTitle = contentView.findViewById(R.id.title)
        // The scrolling movement method lets a long message scroll inside the text view; the safe
        // call leaves mContent null if the id is absent.
        mContent = contentView.findViewById<KfTextView?>(R.id.content)?.apply {
            movementMethod = ScrollingMovementMethod.getInstance()
        }
        mExtraInfoLayout = contentView.findViewById(R.id.extra_content)
        mButtonLayout = contentView.findViewById(R.id.ll_buttons)
        mFirstButton = contentView.findViewById(R.id.first_button)
        mSecondButton = contentView.findViewById(R.id.second_button)
    }

    override fun getLayoutId(): Int = R.layout.kf_intercept_notice_dialog_layout
    override fun getStyle(): Int = R.style.KfDialog
    override fun getWindowAnimations(): Int = R.style.CenterNoticeDialogAnimStyle

    override fun getWindowWidthLp(): Int = resources.getDimensionPixelSize(R.dimen._257_dp)
    override fun getWindowHeightLp(): Int = 0
    override fun getWindowGravity(): Int = Gravity.CENTER

    /**
     * Both return null, so this dialog exposes no close button and no icon view.
     */
    override fun getCloseBtn(): View? = null
    override fun getIconView(): ImageView? = null
}
