package com.didi.common.navigation.callback.navi;

/**
 * The declared state codes span 0 to 5. setStateAt takes a route id and an index rather than a
 * state code.
 */
public interface NaviMode {

	/** 状态： 空闲 */
	static final int STATE_IDLE = 0;
	/** 状态：准备中 */
	static final int STATE_PLANNING = 1;
	/** 状态： 开始 */
	static final int STATE_READY = 1;
	/** 状态： 导航中 */
    static final int STATE_NAVIGATING = 2;
    /** 状态： 暂停 */
    static final int STATE_PAUSED = 3;
    /** 状态： 到达 */
    static final int STATE_ARRIVED = 4;
    /** 状态：结束 */
    static final int STATE_FINISHED = 5;
    /** 状态： 未知 */
	static final int STATE_NONE = 0;
	
	/**
	 * 设置状态
	 * @param state
	 */
    void setState(int state);
    /**
     * 设置状态和关联码
     * @param state
     * @param code
     */
    void setStateWithCode(int state, int code);
    /**
     * 设置数据索引
     * @param routeId
     * @param index
     */
    void setStateAt(long routeId, int index);
}
