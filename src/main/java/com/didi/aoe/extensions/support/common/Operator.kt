package com.didi.aoe.extensions.support.common

/**
 * @Description 对 T 类型输入的处理操作
 */
interface Operator<T>
