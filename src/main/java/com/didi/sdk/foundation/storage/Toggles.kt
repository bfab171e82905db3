/*
 * Reads two remote feature switches through Apollo; each method looks up its key and reports
 * whether that toggle allows the feature.
 */
package com.didi.sdk.foundation.storage

import com.didichuxing.apollo.sdk.Apollo

internal class Toggles {
    companion object { 
        /**
         * 开关：切换到mmkv
         */
        private const val KFDRIVER_STORAGE_SWITCH_TO_MMKV = "kfdriver_storage_switch_to_mmkv"
        
        /**
         * 开关：SharedPreferences优化
         */
        private const val KFDRIVER_PREFERENCES_OPTIMIZATION = "kfdriver_preferences_optimization"
        
        /**
         * 是否应该切换到MMKV
         */
        internal fun shouldSwitchToMMKV(): Boolean {
            val toggle = Apollo.getToggle(KFDRIVER_STORAGE_SWITCH_TO_MMKV, false)
            // A null toggle falls through the elvis to false, so the feature stays off when no
            // toggle is returned.
            return toggle?.allow() ?: false
        }
        
        /**
         * 是否应该优化SharedPreferences
         */
        internal fun shouldOptimizeSharedPreferences(): Boolean {
            val toggle = Apollo.getToggle(KFDRIVER_PREFERENCES_OPTIMIZATION, false)
            return toggle?.allow() ?: false
        }
    }
}
