/*
 * Exposes ActivityService.getInstance() both through getActivityService() and by calling the
 * object as a () -> ActivityService.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.ActivityService

object ActivityServiceProvider : () -> ActivityService {

    fun getActivityService() = ActivityService.getInstance()

    override fun invoke() = getActivityService()
}
