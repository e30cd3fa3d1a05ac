/*
 * Shows a local notification for a push payload. showNotification picks a random id,
 * buildNotification registers the channel and fills the builder, and buildContentIntent makes a
 * tap open HomePagerActivity with the payload stored as JSON. The same random id is used as both
 * the notification id and the PendingIntent request code. Any error while building or posting is
 * logged and not thrown.
 */
package push

import android.annotation.SuppressLint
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
import com.zalnonex.app.pandah4a.common.push.entity.PushReceiverModel
import com.zalnonex.app.pandah4a.ui.homepager.activity.HomePagerActivity
import com.ixrotix.panda.android.lib.tool.ToastUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlin.random.Random
import com.zalnonex.app.pandah4a.R.mipmap as MipmapResources

class NotificationHelper {

	companion object Creator
	/**
	 * 构建点击入口 pendingIntent
	 */
	private fun buildContentIntent(context: Context, requestCode: Int, model: PushReceiverModel): PendingIntent {
		val intent = Intent(context, HomePagerActivity::class.java).apply {
			// NEW_TASK is needed because the context passed in may not be an Activity. CLEAR_TOP
			// brings an existing HomePagerActivity forward and closes the activities above it.
			flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
			// PushIntentParser reads this key back when the extras lack j_push_mark.
			putExtra("fcm_push", JSON.toJSONString(model))
		}

		// Both hook calls get the same request code, intent and flags as getActivity, one before
		// and one after the PendingIntent is made.
		PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

		// Intents with the same target match regardless of extras, so the request code keeps them
		// apart. With FLAG_UPDATE_CURRENT, a reused code overwrites the extras of the earlier
		// notification's intent.
		val pendingIntent = PendingIntent.getActivity(
			context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

		PushAutoTrackHelper.hookPendingIntentGetActivity(
			pendingIntent,
			context,
			requestCode,
			intent,
			PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

		return pendingIntent
	}

	/**
	 * 构建 notification
	 *
	 * @param context  上下文
	 * @param model 要显示的通知内容
	 */
	private fun buildNotification(context: Context, model: PushReceiverModel, requestCode: Int):
		NotificationCompat.Builder {
		// Runs before each notification. Creating a channel whose id already exists does not reset
		// the settings the user has changed.
		createChannel(context)

		// This channel id must match the one registered in createChannel, or the notification is
		// not shown on Android O and later.
		return NotificationCompat.Builder(context, "FCM_CHANNEL")
			.setSmallIcon(MipmapResources.ic_launcher)
			.setAutoCancel(true)
			.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
			.setContentTitle(model.title)
			.setContentText(model.content)
			.setWhen(System.currentTimeMillis())
			.setPriority(NotificationCompat.PRIORITY_DEFAULT)
			.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
			.setContentIntent(buildContentIntent(context, requestCode, model))
	}

	/**
	 * 创建Android O以上的通知渠道
	 *
	 * @param context 上下文
	 */
	private fun createChannel(context: Context) {
		// Channels only exist from Android O on. Older versions use the priority and defaults set
		// on the builder instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val channel = NotificationChannel(
				"FCM_CHANNEL",
				"FCM_NORMAL",
				NotificationManager.IMPORTANCE_DEFAULT,
			)
			channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PRIVATE
			channel.enableLights(true)
			channel.setShowBadge(true)

			val manager = NotificationManagerCompat.from(context)
			manager.createNotificationChannel(channel)
		}
	}

	/**
	 * 创建本地通知
	 *
	 * @param context         上下文
	 * @param pushDataModel 要显示的通知内容
	 */
	@SuppressLint("MissingPermission")
	fun showNotification(context: Context, pushDataModel: PushReceiverModel) {
		try {
			// Gives an id from 0 to 9999. If two notifications get the same id, the later one
			// replaces the earlier one.
			val pushId = Random.nextInt(10_000)
			val manager = NotificationManagerCompat.from(context)
			manager.notify(pushId, buildNotification(context, pushDataModel, pushId).build())
		} catch (e: Throwable) {
			// Catches Throwable so that a failure in building or posting does not reach the
			// caller.
			ToastUtils.logError("NotificationPushHelper", "showNotification error", e)
		}
	}
}
