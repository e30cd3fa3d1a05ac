/*
 * Handles push notifications from the JPush SDK service callbacks. When a notification arrives, it
 * writes TRUE to a boolean key-value channel on a background thread so other code can react. When
 * the user opens a notification, its extras are parsed into a PushReceiverModel, serialized back
 * to JSON and passed to HomePagerActivity. If the extras are empty or cannot be parsed, opening
 * the notification starts no activity.
 */
package com.zalnonex.app.pandah4a.common.push

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService

import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.manager.KeyValueManager
import com.zalnonex.app.pandah4a.common.push.entity.PushReceiverModel
import com.zalnonex.app.pandah4a.ui.homepager.activity.HomePagerActivity
import com.zalnonex.app.pandah4a.ui.other.business.DimenHelper
import com.ixrotix.panda.android.lib.tool.StringUtils

import com.ixrotix.panda.android.lib.tool.thread.ThreadHelper

class MyJPushMsgService : JPushMessageService() {
    /**
     * 接收到极光的通知
     */
    override fun onNotifyMessageArrived(context: Context, notificationMessage: NotificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage)
        // The channel write runs on a ThreadHelper worker, not on the callback's thread. The
        // notification itself is not inspected, so every arrival posts the same TRUE value.
        ThreadHelper.getInstance().execute {
            markNotifyEvent()
        }
    }

    private fun parseNotification(notificationMessage: NotificationMessage): PushReceiverModel? {
        val notificationExtras = notificationMessage.notificationExtras
        if (StringUtils.isEmpty(notificationExtras)) {
            return null
        }

        // The extras hold the model as JSON, but the visible title and content are not in them.
        // Those two values are copied from the notification onto the parsed model, replacing
        // whatever the JSON set for them.
        val notificationMark = DimenHelper.parseJson(notificationExtras, PushReceiverModel::class.java)
        if (notificationMark != null) {
            notificationMark.title = notificationMessage.notificationTitle
            notificationMark.content = notificationMessage.notificationContent
        }
        return notificationMark
    }

    /**
     * 通知已打开
     */
    override fun onNotifyMessageOpened(context: Context, notificationMessage: NotificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage)

        // parse notification
        val pushReceiverModel = parseNotification(notificationMessage) ?: return

        // jump from notification
        val intent = Intent(context, HomePagerActivity::class.java)
        intent.putExtra("j_push_mark", JSON.toJSONString(pushReceiverModel))
        // NEW_TASK is needed because a service context has no activity task of its own. CLEAR_TOP
        // clears any activities above an existing HomePagerActivity in that task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        JPushInterface.reportNotificationOpened(context, notificationMessage.msgId)
        context.startActivity(intent)
    }

    companion object {
        /**
         * posts the notify message event
         */
        private fun markNotifyEvent() {
            KeyValueManager.getInstance()
                .getChannel("event_jpush_notify_msg", Boolean::class.java)
                .setValue(java.lang.Boolean.TRUE)
        }
    }
}
