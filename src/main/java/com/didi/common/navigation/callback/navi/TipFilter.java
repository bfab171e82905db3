package com.didi.common.navigation.callback.navi;

/**
 * 提示过滤器
 *
 */
public interface TipFilter {

	/**
	 * 接受提示
	 * @param type
	 * @param data
	 * @return 是否接受
	 */
    boolean accept(long type, byte[] data);
}
