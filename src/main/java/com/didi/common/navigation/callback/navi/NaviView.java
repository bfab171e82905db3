package com.didi.common.navigation.callback.navi;

import android.graphics.drawable.Drawable;

import com.didi.common.navigation.data.CardInfo;
import com.didi.common.navigation.data.NaviInfo;
import com.didi.common.navigation.data.TipInfo;

/**
 * Display surface driven during navigation. Markers, traffic and the compass can each be toggled
 * two ways: through show or hide calls, and through a set...Visible(boolean) call. Other methods
 * push content such as NaviInfo, TipInfo, CardInfo, text, images and toasts, or change camera
 * mode, zoom, auto zoom and the overview.
 */
public interface NaviView {

	/**
	 * 设置到下一事件的距离
	 * @param index
	 */
	void onSetDistanceToNextEvent(int index);
	
	/**
	 * 清除航线
	 */
	void clearRoutes();
	/**
	 * 隐藏标记
	 */
	void hideMarker();
	
	/**
	 * 设置标记
	 * @param marker
	 */
	void setMarkerType(int marker);
	/**
	 * 设置标记文字
	 * @param text
	 */
	void setMarkerText(String text);
	/**
	 * 设置标记内容
	 * @param key
	 * @param text
	 */
	void setMarkerIcon(String key, Drawable text);
	/**
	 * 设置标记是否可见
	 * @param flag
	 */
	void setMarkerVisible(boolean flag);
	
	/**
	 * 显示路线全览
	 */
	void showRouteOverview();
	
	/**
	 * 隐藏路况
	 */
	void hideTraffic();
	/**
	 * 设置路况模式
	 * @param mode
	 */
	void setTrafficMode(int mode);
	/**
	 * 设置路况文字
	 * @param text
	 */
	void setTrafficText(String text);
	/**
	 * 设置路况可见
	 * @param flag
	 */
	void setTrafficVisible(boolean flag);
	
	/**
	 * 显示指北针
	 */
	void showCompass();
	/**
	 * 隐藏指北针
	 */
	void hideCompass();
	/**
	 * 设置指北针是否可见
	 * @param flag
	 */
	void setCompassVisible(boolean flag);
	
	/**
	 * 显示车道信息
	 */
	void showLaneInfo();
	
	/**
	 * 隐藏通知
	 */
	void hideNotice();
	
	/**
	 * 开始动画
	 */
	void startAnimation();
	/**
	 * 结束动画
	 */
	void stopAnimation();
	
	/**
	 * 设置缩放级别
	 * @param zoomLevel
	 */
	void setZoomLevel(int zoomLevel);
	
	/**
	 * 设置通知
	 * @param notice
	 */
	void setNotice(String notice);
	
	/**
	 * 设置缩放
	 * @param flag
	 */
	void setAutoZoom(boolean flag);
	
	/**
	 * 重置地图视图
	 */
	void resetView();
	
	/**
	 * 设置相机模式
	 * @param cameraMode
	 */
	void setCameraMode(int cameraMode);
	
	/**
	 * 显示路点
	 * @param index
	 * @param point
	 */
	void showRoutePoints(int index, long[] point);
	
	/**
	 * 显示诱导信息
	 * @param info
	 */
	void showNaviInfo(NaviInfo info);
	/**
	 * 显示提示信息
	 * @param info
	 */
	void showTipInfo(TipInfo info);
	
	/**
	 * 显示Toast
	 * @param message
	 */
	void showToast(String message);
	/**
	 * 在某位置显示文字
	 * @param info
	 * @param index
	 */
	void showTextAt(String info, int index);
	/**
	 * 显示图片
	 * @param imageKey
	 * @param bitmap
	 */
	void showImage(String imageKey, Drawable bitmap);
	/**
	 * 显示卡片
	 * @param cardKey
	 * @param info
	 */
	void showCard(String cardKey, CardInfo info);
	
	/**
	 * 设置可用
	 * @param flag
	 */
	void setEnabled(boolean flag);
	/**
	 * 设置标记
	 * @param isNaviStarted
	 * @param needHide
	 */
	void setFlags(boolean isNaviStarted, boolean needHide);
	
	/**
	 * This is the only dialog-related member here; no method in this interface opens a dialog.
	 */
	void dismissDialog();
	
	/**
	 * 释放资源
	 */
	void releaseResources();
}
