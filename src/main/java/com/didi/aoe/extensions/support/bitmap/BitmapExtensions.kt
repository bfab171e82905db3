package com.didi.aoe.extensions.support.bitmap

import android.graphics.Bitmap
import android.os.Build

/**
 * @Description 用于抹平不同 Api 版本下 Bitmap 的内存占用。通过 getAllocationByteCount 方法获得 Bitmap 的内存占用，
 * 在 API 19 以下的版本中，没有找到 getAllocationByteCount 方法，则转而调用 getByteCount 方法。
 */
fun Bitmap.getCompatAllocationByteCount(): Int {
    // allocationByteCount exists only from API 19; older versions fall back to byteCount.
    if (Build.VERSION.SDK_INT >= 19) {
        return this.allocationByteCount
    }
    return this.byteCount
}
