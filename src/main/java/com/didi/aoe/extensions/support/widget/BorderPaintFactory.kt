package com.didi.aoe.extensions.support.widget

import android.graphics.Color
import android.graphics.Paint

/**
 * 边框的 Paint 参数
 *
 * 使用：
 * private val borderPaint by lazy(BorderPaintFactory)
 */
private object BorderPaintFactory : () -> Paint {
    /**
     * Each invoke builds a new Paint; lazy calls it once per property.
     */
    override fun invoke(): Paint {
        val paint = Paint()
        paint.color = Color.BLACK
        paint.strokeWidth = 3f
        paint.style = Paint.Style.STROKE // 空心矩形

        return paint
    }
}
