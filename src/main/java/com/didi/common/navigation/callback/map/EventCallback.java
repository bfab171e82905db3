package com.didi.common.navigation.callback.map;

/**
 * Same onEvent signature as NaviEventListener, but it declares no event constants of its own.
 */
public interface EventCallback {

	/**
	 * 事件回调
	 * @param eventType 事件类型
	 * @param eventMsg 事件数据
	 */
	void onEvent(int eventType, String eventMsg);
}
