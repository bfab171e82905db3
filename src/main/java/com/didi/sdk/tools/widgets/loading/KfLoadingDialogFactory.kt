/*
 * Contract for creating a loading dialog, with or without a dimmed background.
 */
package com.didi.sdk.tools.widgets.loading

import android.content.Context

/**
 * Desc: loading dialog工厂
 *
 */
interface KfLoadingDialogFactory {
    fun create(context: Context, dimEnable: Boolean): KfLoadingDialog
}
