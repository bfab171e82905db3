/*
 * getTracker() and invoke() both call TrackService.getInstance() each time they run.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.TrackService

object TrackerProvider : () -> TrackService {

    fun getTracker() = TrackService.getInstance()

    override fun invoke() = getTracker()
}
