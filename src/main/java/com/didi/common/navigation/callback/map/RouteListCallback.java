package com.didi.common.navigation.callback.map;

import java.util.List;

import com.didi.common.navigation.data.RouteData;

/**
 * 路线回调
 *
 */
public interface RouteListCallback {

	/**
	 * 路线数据
	 * @param routeInfoList 路线信息列表
	 */
	void onRoutes(List<RouteData> routeInfoList);
}
