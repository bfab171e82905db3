/*
 * Handles a dialog button tap by stopping the auto-dismiss timer, tracking the click event, and
 * opening the button's scheme or dispatching the click, then sending any notice.
 */
package com.didi.sdk.business.view.dialog.fragment

import android.view.View
import android.widget.TextView
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.NoticeService
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.tools.utils.FastClickHelper
import com.didi.sdk.tools.utils.StringUtil

/**
 * 按钮点击监听器
 */
internal class ButtonClickListener(
    val button: TextView,
    val buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo,
    val dialogFragment: AbsDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (FastClickHelper.isFastDoubleClick()) return
        // The countdown is stopped first so it cannot dismiss the dialog while the tap is being
        // handled.
        dialogFragment.dismissTimer?.cancel()
        dialogFragment.dismissTimer = null
        // Tracking happens only when a click event exists and its id is not empty.
        buttonInfo.clickEvent?.let {
            if (StringUtil.isEmpty(it.id)) null else it
        }?.also {
            Tracker.getInstance().trackEvent(it.id, it.params)
        }
        // 如果支持跳转的，优先跳转
        val handleScheme = if (buttonInfo.scheme_type != 0) {
            AbsDialogFragment.handleScheme(dialogFragment.requireActivity(), buttonInfo)
        } else {
            false
        }
        // If the scheme was handled, the dispatch is stored as the dismiss runnable and runs at
        // dismissal instead of now.
        if (handleScheme) {
            dialogFragment.setDismissRunnable(ButtonActionRunnable(this))
        } else {
            AbsDialogFragment.dispatchButtonClick(dialogFragment, button, buttonInfo)
        }

        // 发送通知
        if (buttonInfo.hasNoticeParam() && !(buttonInfo.noticeParam?.isEmpty() ?: true)) {
            NoticeService.getInstance().sendNotice(buttonInfo.noticeParam)
        }
    }
}
