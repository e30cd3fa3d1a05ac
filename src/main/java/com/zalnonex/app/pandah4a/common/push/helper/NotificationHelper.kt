/*
 * Shows an FCM push as a system notification; tapping it opens HomePagerActivity with the push
 * serialized as JSON in an extra. showNotification picks a random id, builds the notification and
 * posts it. Building first makes sure the channel exists on Android 8.0 and later. The same id is
 * reused as the PendingIntent request code, so each notification keeps its own click intent. Any
 * exception on this path is logged and swallowed.
 */
package com.zalnonex.app.pandah4a.common.push.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.R
import com.zalnonex.app.pandah4a.common.push.consts.PushConst
import com.zalnonex.app.pandah4a.common.push.entity.PushReceiverModel
import com.zalnonex.app.pandah4a.ui.homepager.activity.HomePagerActivity
import com.ixrotix.panda.android.lib.tool.ToolException
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlin.random.Random

/**
 * FCM 显示 集团提供的功能-通知栏
 *
 */
class NotificationHelper {


    companion object {

        private const val CHANNEL_ID = "FCM_CHANNEL"
        private const val CHANNEL_NAME = "FCM_NORMAL"

    }

    fun showNotification(context: Context, pushDataModel: PushReceiverModel) {

        runCatching {

            // The range is 0..9999. If two pushes draw the same number, the later notification
            // replaces the earlier one and, with FLAG_UPDATE_CURRENT, overwrites its intent
            // extras.
            val messageId = Random.nextInt(10000)
            NotificationManagerCompat.from(context).notify(
                messageId,
                createNotificationBuilder(context, pushDataModel, messageId).build()
            )

        }.onFailure {

            ToolException.printStackTrace("NotificationPushHelper", "showNotification error", it)

        }

    }

    private fun createNotificationChannel(context: Context) {

        // Channels exist only from API 26. Creating a channel that already exists with this id
        // leaves its importance unchanged, so calling this for every notification does not reset
        // user settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            channel.enableLights(true)
            channel.setShowBadge(true)

            NotificationManagerCompat.from(context).createNotificationChannel(channel)

        }

    }

    private fun createNotificationBuilder(
        context: Context,
        pushDataModel: PushReceiverModel,
        messageId: Int
    ): NotificationCompat.Builder {

        createNotificationChannel(context)

        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setVisibility(Notification.VISIBILITY_PRIVATE)
            .setContentTitle(pushDataModel.title)
            .setContentText(pushDataModel.content)
            .setWhen(System.currentTimeMillis())
            .setPriority(Notification.PRIORITY_DEFAULT)
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            .setContentIntent(createClickContentIntent(context, messageId, pushDataModel))

    }

    private fun createClickContentIntent(
        context: Context,
        messageId: Int,
        pushDataModel: PushReceiverModel
    ): PendingIntent {

        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val clickIntent = Intent(context, HomePagerActivity::class.java)
        // NEW_TASK is needed because the context may not be an Activity; CLEAR_TOP reuses an
        // existing HomePagerActivity and drops the activities above it.
        clickIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The key matches the one VisitCenterPushDataHelper checks before parsing the payload
        // back.
        clickIntent.putExtra(PushConst.FCM_PUSH_MARK, JSON.toJSONString(pushDataModel))
        // The Sensors hooks wrap getActivity with the same arguments so notification clicks are
        // recorded by push auto-tracking.
        PushAutoTrackHelper.hookIntentGetActivity(context, messageId, clickIntent, flags)
        val pendingIntent = PendingIntent.getActivity(context, messageId, clickIntent, flags)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, messageId, clickIntent, flags)
        return pendingIntent

    }

}
