package com.didi.common.navigation.callback.map;

import com.didi.common.map.model.LatLng;

/**
 * 地点回调
 *
 */
public interface LocationCallback {

	/**
	 * 地点回调
	 * @param rotation 方向偏角
	 * @param location 地点
	 * @param isMockLoc 是否是模拟定位
	 */
	void onLocation(float rotation, LatLng location, boolean isMockLoc);
}
