/*
 * View contract for DestPresenter: show a picked, possibly null POI, or clear the destination.
 */
package com.didi.sdk.business.modesettings.dest

import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.modesettings.view.base.IModeView

interface IDestView : IModeView<DestPresenter> {
    fun updateDest(poi: MapServiceProvider.Poi?)
    fun clearDestination()
}
