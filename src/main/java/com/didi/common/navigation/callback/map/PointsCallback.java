package com.didi.common.navigation.callback.map;

import com.didi.common.map.model.LatLng;

/**
 * 地点回调
 *
 */
public interface PointsCallback {

	/**
	 * 地点回调
	 */
	void onPoints(LatLng point, LatLng oriPoint, LatLng osPoint);
}
