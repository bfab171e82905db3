/*
 * Exposes ActivityService.getInstance() as a no-argument function; each invoke() fetches it
 * afresh.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ActivityService

internal object ActivityServiceProvider : () -> ActivityService {
    override fun invoke() = getActivityService()

    fun getActivityService() = ActivityService.getInstance()
}
