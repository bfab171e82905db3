package com.didi.aoe.extensions.support.tensor.buffer

/**
 * @Description 模型输入输出的张量数据
 */
open class TensorBuffer
