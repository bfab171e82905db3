/*
 * Holds the integer codes used around online-status calls: a nested set of response codes for
 * intercepts, verification steps and errors, plus a separate business code for face verification.
 */
package com.didi.sdk.business.carstatus

class CarStatusConstants {
    /**
     * The negative codes run from -1000 to -1011 with no gaps or repeats, so each of them names
     * exactly one case, though they are declared out of numeric order.
     */
    class RespCode {
        companion object {
            /**
             * 上班拦截
             */
            const val RESPONSE_START_OFF_INTERVENE = -1000

            /**
             * 上班时录音权限确认
             */
            const val RESPONSE_START_OFF_ERR_NEED_RECORD_PERMIS = -1003

            /**
             * 出车前验证
             */
            const val RESPONSE_DRIVER_PREPARATION = -1001

            /**
             * 人脸验证
             */
            const val RESPONSE_FACE_VERIFY = -1002

            /**
             * 需要身份校验
             */
            const val RESPONSE_NEED_VERIFY_ID_CARD = -1004

            /**
             * 需要领取离线乘红包
             */
            const val RESPONSE_OFFLINE_RED_ENVELOPE_ERROR = -1005

            /**
             * 需要手动确认协议
             */
            const val RESPONSE_START_OFF_ERR_NEED_CONFIRM_PROTOCOL = -1006

            /**
             * 账号被封
             */
            const val RESPONSE_ACCOUNT_BANNED = -1007

            /**
             * 上下班发生错误
             */
            const val RESPONSE_START_OFF_ERROR = -1008

            /**
             * 下班拦截
             */
            const val RESPONSE_END_OFF_INTERVENE = -1009

            /**
             * 车辆被占用
             */
            const val RESPONSE_START_OFF_OCCUPY_ERROR = -1010

            /**
             * 接单数量为0
             */
            const val RESPONSE_GRAB_ORDER_NUM_IS_ZERO = -1011

            /**
             * This is the only positive value here and has no doc comment, so it lies outside the
             * -1000 to -1011 range used by the other response codes.
             */
            const val RESPONSE_VERSION_LOW = 13004
        }
    }

    companion object {
        /**
         * This sits on the outer companion, not in RespCode, so it is read as
         * CarStatusConstants.START_OFF_FACE_VERITY_BIZ_CODE.
         */
        const val START_OFF_FACE_VERITY_BIZ_CODE = 80000 // 人脸验证的bizCode
    }

}
