package com.didi.sdk.business.modesettings

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.modesettings.dest.DestPresenter
import com.didi.sdk.business.modesettings.model.ListenModeResponse
import com.didi.sdk.business.view.BaseRawActivity
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter

/**
 * What the mode-settings screens ask of the app: the backend host and its listen-mode calls, the
 * activity on top, dialogs and the map's place picker.
 */
object ModeSettingsHelper {

    /** The request code the place picker answers the destination with. */
    const val REQUEST_CODE_PICK_DEST = 1001

    @JvmStatic
    fun getHost(): String = SpiDepsApi.reqEnv.apiV1DriverUrl

    @JvmStatic
    fun getTopActivity(): Activity = BaseRawActivity.getTopActivity()

    @JvmStatic
    fun showDialog(context: Context?, dialogInfo: DialogServiceProvider.DialogInfo) {
        SpiDepsApi.dialogService.showDialog(context, dialogInfo, null, null)
    }

    @JvmStatic
    fun parsePoi(data: Intent): MapServiceProvider.Poi? = SpiDepsApi.mapService.parsePoi(data)

    /** Opens the place picker for the destination; a place too near is kept by DistanceFilter. */
    @JvmStatic
    fun pickDestination(activity: Activity) {
        SpiDepsApi.mapService.openPoiPicker(activity, REQUEST_CODE_PICK_DEST, DestPresenter.Companion.DistanceFilter())
    }

    /** Asks the backend for the driver's listen mode and destination settings. */
    @JvmStatic
    fun getListenMode(callback: NetRequestCallbackAdapter<ListenModeResponse>) {
        send(ModeSettingsConstants.getGetApiName(), emptyMap(), callback)
    }

    /** Saves the driver's settings; the reply holds them as saved, or the conflict. */
    @JvmStatic
    fun setListenMode(params: Map<String, Any?>, callback: NetRequestCallbackAdapter<ListenModeResponse>) {
        send(ModeSettingsConstants.getSetApiName(), params, callback)
    }

    private fun send(apiName: String, params: Map<String, Any?>, callback: NetRequestCallbackAdapter<ListenModeResponse>) {
        val builder = NetRequest.Builder()
            .url(ModeSettingsConstants.getApiUrl() + apiName)
            .param("phone", SpiDepsApi.passport.phone)
            .enableRetry(false)
        params.forEach { (key, value) -> builder.param(key, value) }
        NetClient.getInstance().execute(builder.build(), callback)
    }
}
