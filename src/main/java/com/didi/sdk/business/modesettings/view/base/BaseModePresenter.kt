package com.didi.sdk.business.modesettings.view.base

import android.content.Context
import android.content.Intent
import com.didi.sdk.business.modesettings.model.ListenModeResponse

/**
 * Drives one section of the mode-settings screen: shows the backend's settings in its view and
 * takes the results of the pages it opens.
 */
abstract class BaseModePresenter<V>(val context: Context, val view: V) {

    open fun initView(response: ListenModeResponse?) {
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
