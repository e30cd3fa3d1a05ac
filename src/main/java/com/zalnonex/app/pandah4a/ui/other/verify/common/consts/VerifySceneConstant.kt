/*
 * Defines the integer scene codes for SMS verification-code checks, one per flow such as phone
 * binding, password changes, account cancellation and card creation. All values are const val in
 * the companion object, so they are read as VerifySceneConstant.NAME, inlined at each use, and the
 * class holds no state.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.common.consts

class VerifySceneConstant {
    /**
     * Codes are unique but not contiguous (102 to 108 and 110 to 112, with 109 unused), so callers
     * should compare exact values rather than test a range.
     */
    companion object {
        /**
         * 绑定手机号验证码校验场景
         */
        const val VERIFY_BIND_PHONE_SCENE = 111

        /**
         * 修改手机号验证码校验场景
         */
        const val VERIFY_CHANGE_PHONE_SCENE = 112

        /**
         * 设备换绑验证码校验场景
         */
        const val VERIFY_NO_PASSWORD_DEVICE_SCENE = 110

        /**
         * 用户信息修改验证码校验场景
         */
        const val VERIFY_LOGIN_CODE_SCENE = 102

        /**
         * 登录密码修改验证码校验场景
         */
        const val VERIFY_FORGET_PASSWORD_SCENE = 103

        /**
         * 钱包支付密码修改验证码校验场景
         */
        const val VERIFY_PAY_PASSWORD_SCENE = 104

        /**
         * 忘记钱包支付密码验证码校验场景
         */
        const val VERIFY_FORGET_PAY_PASSWORD_SCENE = 105

        /**
         * 会员注销验证码校验场景
         */
        const val VERIFY_MEMBER_UNSUBSCRIBE_SCENE = 106

        /**
         * 注销账号
         */
        const val VERIFY_USER_LOG_OFF_SCENE = 107

        /**
         * 创建easi卡短信验证码
         */
        const val VERIFY_EASI_CREATE_CARD_SCENE = 108
    }
}
