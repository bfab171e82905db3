/*
 * Binds the title, message, button row and two buttons of its layout in onCreateViewImpl, which
 * AbsDialogFragment calls from onCreateView. The getters hand these views back so that the base's
 * onViewCreated can fill them from the DialogInfo. The window takes the KfDialog style, the full
 * screen width and bottom gravity, which the base applies in onStart.
 */
package com.didi.sdk.business.view.dialog.bottom_style

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.dialog.fragment.AbsDialogFragment

/**
 * The dialog at the bottom of the screen, as wide as the screen.
 */
open class KfDialogFragment(dialogInfo: DialogInfo) : AbsDialogFragment(dialogInfo) {

    /**
     * Null until onCreateViewImpl runs, and still null if the layout lacks the id; the base then
     * leaves that part of the dialog out.
     */
    private var mTitle: TextView? = null
    private var mContent: TextView? = null
    private var mButtonLayout: ViewGroup? = null
    private var mFirstButton: TextView? = null
    private var mSecondButton: TextView? = null

    override fun getTitleView(): TextView? = mTitle
    override fun getMsgView(): TextView? = mContent
    override fun getButtonLayout(): ViewGroup? = mButtonLayout

    fun msgView(): View? = mContent
    fun buttonContainer(): View? = mButtonLayout

    /**
     * There are only two slots. Index 2 returns null, which ends the base's button loop, so a
     * third button in the DialogInfo is never shown.
     */
    override fun getButtonByIndex(index: Int): TextView? = when (index) {
        0 -> mFirstButton
        1 -> mSecondButton
        else -> null
    }

    /**
     * Highlighted buttons take the app's highlight color, and all others take the color_666666
     * resource.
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
        mContent = contentView.findViewById(R.id.content)
        mButtonLayout = contentView.findViewById(R.id.ll_buttons)
        mFirstButton = contentView.findViewById(R.id.first_button)
        mSecondButton = contentView.findViewById(R.id.second_button)
    }

    override fun getLayoutId(): Int = R.layout.kf_intercept_notice_dialog_layout
    override fun getStyle(): Int = R.style.KfDialog
    override fun getWindowWidthLp(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getWindowGravity(): Int = Gravity.BOTTOM
}
