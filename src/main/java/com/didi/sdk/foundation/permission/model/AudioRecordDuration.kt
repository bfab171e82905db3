/*
 * Returns the deny duration from an optional audio config, using 180000 ms (three minutes) when
 * the config is null or the value is not positive.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.RecordServiceProvider

internal fun RecordServiceProvider.AudioRecordConfig?.getMaxPermisDenyDuration(): Long =
        (this?.maxPermisDenyDuration() ?: 0L).let {
            // 未配置拒绝后的时长时，默认使用3分钟
            if (it <= 0) 180000 else it
        }
