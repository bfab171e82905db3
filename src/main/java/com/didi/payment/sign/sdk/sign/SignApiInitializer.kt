package com.didi.payment.sign.sdk.sign

import com.didi.payment.sign.sdk.open.ISignApi
import com.didi.payment.sign.sdk.open.SignSdk

/**
 * 签约 API 的实例获取
 * 通过 lambda 处理 object 调用
 *
 * 使用：private val mSignApi by lazy(SignApiInitializer)
 */
internal object SignApiInitializer : () -> ISignApi {
    /**
     * Runs once per lazy property, on first access to that property.
     */
    override fun invoke() = SignSdk.getSignApi()
}
