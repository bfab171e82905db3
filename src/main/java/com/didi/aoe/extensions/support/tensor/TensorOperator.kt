package com.didi.aoe.extensions.support.tensor

import com.didi.aoe.extensions.support.common.Operator
import com.didi.aoe.extensions.support.tensor.buffer.TensorBuffer

/**
 * @Description 将 TensorBuffer 作为输入
 */
interface TensorOperator : Operator<TensorBuffer>
