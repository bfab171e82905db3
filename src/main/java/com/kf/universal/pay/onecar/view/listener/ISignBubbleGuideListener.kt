/*
 * Callback contract for showing or hiding the sign guide bubble.
 */
package com.kf.universal.pay.onecar.view.listener

import com.kf.universal.pay.sdk.method.model.SignGuideModel

interface ISignBubbleGuideListener {
    fun checkShowGuideBubble (model: SignGuideModel)

    fun hideGuideBubble()
}
