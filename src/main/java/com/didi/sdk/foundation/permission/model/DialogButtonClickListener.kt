package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.DialogServiceProvider

/**
 * Either action may be null, and a click then does nothing.
 */
internal class DialogButtonClickListener(private val onPositive: Runnable?, private val onNegative: Runnable?) : DialogServiceProvider.OnButtonClickListener {
  override fun onClick(buttonType: Int, button: Int, text: String?) {
    // Button type 1 runs the positive action, any other type the negative one
    when (buttonType) {
      1 -> onPositive?.run()
      else -> onNegative?.run()
    }
  }
}
