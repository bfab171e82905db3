/*
 * Builds the default loading dialog, using the plain constructor when dimming is wanted and the
 * KfDialogWithoutDim style otherwise.
 */
package com.didi.sdk.tools.widgets.loading

import android.content.Context
import com.didi.sdk.tools.widgets.R

/**
 * Desc:  默认样式创建对话框的方式
 *
 */
class DefaultKfLoadingDialogFactory : KfLoadingDialogFactory {
    override fun create(context: Context, dimEnable: Boolean): KfLoadingDialog {
        return if (dimEnable) KfLoadingDialog(context)
        else KfLoadingDialog(context, R.style.KfDialogWithoutDim)
    }
}
