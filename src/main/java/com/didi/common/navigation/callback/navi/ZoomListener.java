package com.didi.common.navigation.callback.navi;

/**
 * 缩放回调
 *
 */
public interface ZoomListener {

	/**
	 * 缩放级别回调
	 * @param zoomLevel
	 */
	void onZoom(float zoomLevel);
}
