package com.didi.common.navigation.callback;

/**
 * EVENT_START, EVENT_STOP and EVENT_REROUTE are the event type values declared here for onEvent.
 */
public interface NaviEventListener {

	/** 事件: 开始 */
	static final int EVENT_START = 1;
	/** 事件: 结束 */
	static final int EVENT_STOP = 2;
	/** 事件: 重新规划 */
	static final int EVENT_REROUTE = 3;
	
	/**
	 * 事件回调
	 * @param eventType 事件类型
	 * @param eventMsg 事件数据
	 */
	void onEvent(int eventType, String eventMsg);
}
