package com.didi.common.navigation.callback.navi;

import com.didi.common.navigation.data.NaviDetail;

/**
 * 诱导信息提供接口
 *
 */
public interface NaviInfoProvider {
	
	/**
	 * 获取诱导信息
	 * @return 诱导信息
	 */
    NaviDetail getNaviInfo();
}
