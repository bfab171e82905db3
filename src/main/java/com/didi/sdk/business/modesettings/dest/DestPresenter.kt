/*
 * Drives the destination mode-settings screen. Constructing a presenter reads a preferred distance
 * from an Apollo toggle into a companion value that every instance shares. initView hands the
 * server's filter-order settings to the view. A POI returned through onActivityResult updates the
 * view's destination. The nested DistanceFilter reads the shared distance to reject destinations
 * that are too close, and shows a dialog explaining why.
 */
package com.didi.sdk.business.modesettings.dest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.modesettings.ModeSettingsConstants
import com.didi.sdk.business.modesettings.ModeSettingsHelper
import com.didi.sdk.business.modesettings.R
import com.didi.sdk.business.modesettings.model.ListenModeResponse
import com.didi.sdk.business.modesettings.view.base.BaseModePresenter
import com.didichuxing.apollo.sdk.Apollo

@Suppress("SpellCheckingInspection")
class DestPresenter(context: Context, view: DestView) : BaseModePresenter<DestView>(context, view) {

    companion object {

        private val DEFAULT_PREFER_DISTANCE = 3000f

        /**
         * Shared by all presenters and filters. Until a presenter is constructed it stays 0, so a
         * filter used before then rejects only distances of 0 or less.
         */
        var PREFER_DISTANCE: Float = 0f

        class DistanceFilter : MapServiceProvider.DistanceFilter {
            override fun onFilterDistance(context: Context?, distance: Int, requestCode: Int): Boolean {
                // The boundary is inclusive. With the default 3000, a distance of 2500 or exactly
                // 3000 is rejected, and the message receives 3000 / 1000 = 3.0 as its argument.
                if (distance <= PREFER_DISTANCE) {
                    val resources: Resources = ModeSettingsHelper.getTopActivity().resources
                    ModeSettingsHelper.showDialog(context, DialogServiceProvider.DialogInfo.Builder()
                            .setTrackEvent(DialogServiceProvider.DialogInfo.TrackEvent(
                                    "kf_direct_route_near_card_sw"))
                            .setMessage(resources.getString(
                                    R.string.setting_mode_prefer_distant_order_desc, (PREFER_DISTANCE / 1000).toString()))
                            .setButton(DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                                    .setType(2)
                                    .setText(resources.getString(R.string.i_know))
                                    .setClose(true)
                                    .setTrackEvent(DialogServiceProvider.DialogInfo.TrackEvent(
                                            "kf_direct_route_near_card_ck"))
                                    .build())
                            .build())
                    // True reports the distance as filtered out. False lets it through with no
                    // dialog.
                    return true
                }
                return false
            }

        }
    }

    /**
     * Runs on every construction and overwrites the shared value. It keeps 3000 when the toggle is
     * not allowed or has no experiment.
     */
    init {
        // 从 Apollo 获取实验值
        var distance = DEFAULT_PREFER_DISTANCE
        val preferDistanceToggle = Apollo.getToggle(ModeSettingsConstants.DRIVER_ORDER_SETTINGS_PREFER_DISTANCE)
        if (preferDistanceToggle.allow()) {
            val experiment = preferDistanceToggle.experiment
            if (experiment != null) {
                // The default passed here is the fallback for the distance parameter.
                distance = experiment.getParam("distance", DEFAULT_PREFER_DISTANCE)
            }
        }
        PREFER_DISTANCE = distance
    }

    override fun initView(response: ListenModeResponse?) {
        // When the response or its fiterOrder is null, nothing is shown and the view stays as it
        // was.
        if (response != null && response.data?.fiterOrder != null) {
            response.data?.fiterOrder?.let { view.showSettings(it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a successful result with data for request 1001. If parsePoi yields null,
        // the view is left unchanged.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 1001) {
            val poi = ModeSettingsHelper.parsePoi(data) ?: return
            updateUI(poi)
        }
    }

    fun updateUI(poi: MapServiceProvider.Poi) {
        view.updateDest(poi)
    }

}
