/*
 * Shared push constants: the intent-extra key that carries a push payload, and the push type sent
 * when binding.
 */
package com.zalnonex.app.pandah4a.common.push.consts

/**
 * 推送类常量
 *
 */

class PushConst {

    companion object {

        /**
         * fcm 推送渠道标识
         */
        const val FCM_PUSH_MARK = "fcm_push"

        /**
         * 推送类型
         */
        const val PUSH_TYPE = 1

    }

}
