/*
 * Defines integer codes naming the source that opened a verification flow, such as the wallet
 * password screen, a logout dialog or card pages; they are compile-time constants on the companion
 * object, read without an instance.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.common.consts

class VerifySourceConstant {
    companion object {
        /**
         * 设置or修改钱包密码
         */
        const val CREATE_OR_UPDATE_BALANCE_PWD = 5

        /**
         * 钱包登出弹框
         */
        const val USER_LOG_OUT = 6

        /**
         * 认证码验证页
         */

        const val EASI_SCIS = 7

        /**
         * easi支付验证码
         */
        const val EASI_PAY_VERIFY = 8

        /**
         * easi卡详情
         */
        const val EASI_CARD_DETAIL = 9

        /**
         * 取消会员验证
         */
        const val CLOSE_MEMBER_VERIFY = 10

        /**
         * 无密支付设备解绑验证
         */
        const val NO_PASSWORD_PAY_DEVICE_VERIFY = 12


        /***
         * 语音验证码接收Code
         */
        const val VOICE_CAPTCHA = 14

        /**
         * -1 lies outside the positive codes 5 to 14 (11 and 13 unused), so it can mean no source
         * without clashing with any of them.
         */
        const val NONE = -1
    }
}
