/*
 * Recovers the PushReceiverModel that NotificationHelper stored as JSON under the FCM_PUSH_MARK
 * extra of a notification click intent.
 */
package com.zalnonex.app.pandah4a.common.push.helper

import android.content.Intent
import com.zalnonex.app.pandah4a.common.push.consts.PushConst
import com.zalnonex.app.pandah4a.common.push.entity.PushReceiverModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon

/**
 * Visit Center 推送 的 Extra
 *
 */

class VisitCenterPushDataHelper {

    /**
     * 解析集团提供的 通知消息
     */
    fun parsePushData(dataStr: String, intent: Intent): PushReceiverModel? {

        val extras = intent.extras
        // An intent with extras but no push key returns null; an intent with no extras at all
        // passes a null string to parseObject.
        if (extras != null && !extras.containsKey(PushConst.FCM_PUSH_MARK)) {
            return null
        }

        val handlerKey: String? = intent.extras?.getString(PushConst.FCM_PUSH_MARK)

        return BusinessCommon.parseObject(handlerKey, PushReceiverModel::class.java)

    }

}
