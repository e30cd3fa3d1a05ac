/*
 * Handles Firebase Cloud Messaging callbacks. A data message is dropped when it has the
 * af-uinstall-tracking key or no entries; otherwise its fcm_push value is parsed from JSON into a
 * PushReceiverModel. A model with both a title and content posts true to the
 * event_jpush_notify_msg LiveData, sends a push_click analytics event and is passed to
 * NotificationHelper for display. Refreshed tokens are forwarded to AppsFlyerTracker.
 */
package com.zalnonex.app.pandah4a.common.push.service

import app.analytics.AnalyticsManager
import app.shortcut.AppsFlyerTracker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalnonex.app.pandah4a.common.push.entity.PushReceiverModel
import com.ixrotix.panda.android.lib.tool.MapUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.advert.AppStartupHelper
import app.flags.LiveDataCache
import push.NotificationHelper
import app.analytics.params.MapBuilder

/**
 * Fcm message service.
 *
 * App fire base message service.
 *
 */
class FCMMessagingService : FirebaseMessagingService() {

    /**
     * Built only when the first valid message is displayed, so dropped messages never create it.
     */
    private val pushHandler: NotificationHelper by lazy {
        createPushHandler()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Messages with this key return before any parsing, so they show no notification and
        // record no analytics.
        if (message.data.containsKey("af-uinstall-tracking")) {
            return
        }
        if (MapUtils.size(message.data) <= 0) {
            return
        }
        handlePush(message.data)
    }

    private fun postNotifyEvent() {
        LiveDataCache.getInstance()
            .getTypedLiveData(
                "event_jpush_notify_msg",
                Boolean::class.java
            )
            .postValue(true)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppsFlyerTracker.getInstance().updateUninstallTokenAsync(applicationContext, token)
    }

    private fun createPushHandler(): NotificationHelper {
        return NotificationHelper()
    }

    private fun handlePush(data: Map<String, String>) {
        val pushValue = getFcmPushValue(data)
        if (pushValue.isNullOrEmpty()) {
            return
        }
        // A missing fcm_push value, an unparsable payload, or an empty title or content stops here
        // with no event, analytics or notification.
        val entity = parsePushModel(pushValue) ?: return
        postNotifyEvent()
        // Recorded as the message arrives, before showNotification runs, using the title, content,
        // jump type, plan id, source and member message type.
        trackPushClick(entity)
        pushHandler.showNotification(this, entity)
    }

    private fun parsePushModel(pushValue: String): PushReceiverModel? {
        val entity = AppStartupHelper.jsonToObject(pushValue, PushReceiverModel::class.java)
        if (entity == null || StringUtils.isEmpty(entity.content) || StringUtils.isEmpty(entity.title)) {
            return null
        }
        return entity
    }

    private fun getFcmPushValue(data: Map<String, String>): String? = data["fcm_push"]

    private fun trackPushClick(entity: PushReceiverModel) {
        val params = MapBuilder<String, Any?>()
            .put("push_title", entity.title)
            .put("push_content", entity.content)
            .put("jump_type", entity.type)
            .put("plan_id", entity.planId)
            .put("push_source", entity.pushSource)
            .put("messages_type", entity.memberMessageTypeText)

        AnalyticsManager.getInstance().remoteTracker.track(
            "push_click",
            params
        )
    }
}
