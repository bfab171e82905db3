/*
 * Receives lifecycle callbacks for a navigation session: start, stop, pause and resume. The start
 * and pause callbacks also come in forms that pass the route list and the id of the selected
 * route.
 */
package com.didi.common.navigation.callback.navi;

import java.util.ArrayList;

import com.didi.common.navigation.data.RouteInfo;

public interface RouteSessionListener {

	/**
	 * 开始导航
	 */
	void onStart();
	/**
	 * 开始导航，传递路由结果
	 */
	void onStartWithRoutes(ArrayList<RouteInfo> routes, String selectedRouteId);
	/**
	 * 停止导航
	 */
	void onStop();
	/**
	 * 暂停导航
	 */
	void onPause();
	/**
	 * 暂停导航，传递路由结果
	 */
	void onPauseWithRoutes(ArrayList<RouteInfo> routes, String selectedRouteId);
	/**
	 * 恢复导航
	 */
	void onResume();
}
