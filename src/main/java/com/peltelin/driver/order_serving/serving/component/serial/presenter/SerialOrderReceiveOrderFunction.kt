/*
 * Adds the held oid, null included, to an Intent as the strive-oid extra and returns that same
 * Intent.
 */
package com.peltelin.driver.order_serving.serving.component.serial.presenter

import android.content.Intent

class SerialOrderReceiveOrderFunction(private val oid: String?) : Function1<Intent, Intent> {

    override fun invoke(intent: Intent): Intent {
        return intent.putExtra("param_serial_strive_oid", oid)
    }
}
