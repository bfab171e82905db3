package com.didi.common.map.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 地图错误类型
 */

public interface MapErrorCode {
    /**
     * 操作成功
     */
    int CODE_0 = 0;
    /**
     * 操作失败
     */
    int CODE_1 = 1;
    /**
     * 服务高并发
     */
    int CODE_2 = 2;
    /**
     * 服务器抛了异常或者服务器内部错误
     */
    int CODE_3 = 3;
    /**
     * 服务器请求超时
     */
    int CODE_4 = 4;
    /**
     * key失效
     */
    int CODE_5 = 5;
    /**
     * 开发者KEY错误
     */
    int CODE_6 = 6;
    /**
     * key与绑定平台不符
     */
    int CODE_7 = 7;
    /**
     * 非法的key
     */
    int CODE_8 = 8;
    /**
     * 没有权限
     */
    int CODE_9 = 9;
    /**
     * 当前计费用户被锁定
     */
    int CODE_10 = 10;
    /**
     * 没有开通检索服务权限
     */
    int CODE_11 = 11;
    /**
     * 服务请求数超出限制（访问超限）
     */
    int CODE_13 = 13;
    /**
     * api无效（没有找到请求的服务API接口）
     */
    int CODE_14 = 14;
    /**
     * 不存在的路由（没有找到路由）
     */
    int CODE_15 = 15;
    /**
     * 访问已超出日访问量(key总访问量超过日限额)
     */
    int CODE_16 = 16;
    /**
     * 缺少或无效的参数(请求参数非法)
     */
    int CODE_17 = 17;
    /**
     * 错误的用户或密码（用户或者密码无效）
     */
    int CODE_18 = 18;
    /**
     * 指定的用户id不存在
     */
    int CODE_19 = 19;
    /**
     * 服务不支持的http方法(请求协议非法)
     */
    int CODE_20 = 20;

    /**
     * The codes above run from 0 to 20 with 12 skipped, so code should not assume a contiguous
     * range. Only 0 means success.
     */
    int getErrorCode(Context context);

    /**
     * 创建错误弹窗
     *
     * @param context     Activity句柄
     * @param errorCode   包含错误信息的错误码
     * @param errorSource 可用于区分错误来源的编号信息
     *
     * @return
     */
    Dialog createErrorDialog(final Activity context, int errorCode, int errorSource);

    /**
     * 创建错误弹窗
     *
     * @param context     Activity句柄
     * @param errorCode   包含错误信息的错误码
     * @param errorSource 可用于区分错误来源的编号信息
     * @param cancelListener  弹窗dismiss事件回调
     * @return
     */
    Dialog createErrorDialog(final Activity context, int errorCode, int errorSource, DialogInterface.OnCancelListener cancelListener);

}
