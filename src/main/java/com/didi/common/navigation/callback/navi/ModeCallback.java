package com.didi.common.navigation.callback.navi;

import com.didi.common.navigation.data.ModeInfo;

/**
 * Single-method callback that delivers a ModeInfo on each onMode call.
 */
public interface ModeCallback {

	/**
	 * 模式回调
	 * @param mode 模式信息
	 */
    void onMode(ModeInfo mode);
}
