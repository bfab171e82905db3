/*
 * Routes serial-order broadcasts to SerialOrderPresenter. A show action carrying a BroadOrder
 * records its oid against the current order in OrderCache, plays its text through TtsPlayer if
 * there is any, and then asks the presenter to show the serial view. A hide action asks the
 * presenter to dismiss the view, and other actions or a null intent do nothing.
 */
package com.peltelin.driver.order_serving.serving.component.serial.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.didi.sdk.business.api.TtsPlayer
import com.didi.sdk.business.broadorder.model.BroadOrder
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.util.StringUtil

class SerialOrderReceiver(private val presenter: SerialOrderPresenter) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        when(intent?.action) {
            "action_serial_view_show" -> {
                // A missing extra, or one of another type, gives null, so that show action does
                // nothing.
                val serialBroadOrder = intent.getSerializableExtra("param_serial_broad_order") as? BroadOrder
                if(serialBroadOrder != null) {

                    //记录串单的的oid
                    OrderCache.getInstance().setSerialOid(OrderCache.getInstance().orderInfo?.oid, serialBroadOrder.mOid)

                    //串单播放tts
                    if (!StringUtil.isEmpty(serialBroadOrder?.mPlayTxt)) {
                        TtsPlayer.getInstance().play(serialBroadOrder?.mPlayTxt, 4);
                    }
                    presenter.showSerialView(serialBroadOrder)
                }
            }
            "action_serial_view_hide" -> presenter.dismissSerialView()
        }
    }
}
