package com.didi.aoe.extensions.support.image.crop

/// 作用是 从图片中裁切一部分
/**
 * 裁切图片
 */
class CropOp
