package com.didi.common.navigation.callback.navi;

/**
 * 开关回调
 *
 */
public interface ToggleCallback {

	/**
	 * 开关回调
	 * @param on true: 打开 false: 关闭
	 */
	void onToggle(boolean on);
}
