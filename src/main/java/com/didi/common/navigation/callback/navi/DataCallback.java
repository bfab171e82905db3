package com.didi.common.navigation.callback.navi;

import com.didi.common.navigation.data.NaviInfo;

/**
 * onUpdate carries no payload, while onUpdateInfo delivers a NaviInfo object.
 */
public interface DataCallback {

	/**
	 * 更新数据
	 */
	void onUpdate();
	
	/**
	 * 更新诱导数据
	 * @param info 诱导数据
	 */
    void onUpdateInfo(NaviInfo info);
}
