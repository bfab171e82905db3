/*
 * A function object that copies the response's record-permission value into an Intent under the
 * recordProtocolFlag extra. It returns the same Intent.
 */
package com.didi.sdk.business.carstatus

import android.content.Intent
import com.didi.sdk.business.api.OnlineStateServiceProvider

class RecordFlagIntentLambda(private val respData: OnlineStateServiceProvider.GetOnlineStatusResponse.RespData) :
    (Intent) -> Intent {
    /**
     * Lets an instance be passed wherever an (Intent) -> Intent is expected.
     */
    override fun invoke(intent: Intent): Intent {
        return addRecordFlag(intent)
    }

    fun addRecordFlag(intent: Intent): Intent {
        return intent.putExtra("recordProtocolFlag", respData.isRecordPermission)
    }
}
