package com.didi.common.navigation.callback.navi;

import java.util.ArrayList;

import com.didi.common.navigation.data.RouteInfo;

/**
 * onResultWithRoutes carries the route list and selected id; onResult carries no data.
 */
public interface ResultListener {

	/**
	 * 带路线的方法
	 * @param routes 路线列表
	 * @param selectedRouteId 选中的路线id
	 */
	void onResultWithRoutes(ArrayList<RouteInfo> routes, String selectedRouteId);
	
	/**
	 * 默认方法
	 */
	void onResult();
}
