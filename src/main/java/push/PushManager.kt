/*
 * Gets a push token and passes it to a consumer chosen by the caller, wrapped in
 * PushInfoRequestParams. bindPush uses the token cached in AppState.lastUrl when that has content.
 * Otherwise it asks FirebaseMessaging for a token, caches it and sends it once the request
 * completes. A failed request sends nothing.
 */
package push

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.zalnonex.app.pandah4a.ui.other.entity.PushInfoRequestParams
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import app.flags.LoginManager
import app.shortcut.AppState
import java.util.function.Consumer

class PushManager {

	companion object {

		@JvmStatic
		fun initialize(context: Context) {

		}

		fun unbindPush(context: Context) {

		}

		@JvmStatic
		fun bindPush(bind: Boolean, bindOrUnBindConsumer: Consumer<PushInfoRequestParams>) {
			val pushToken = if (StringUtils.hasContent(AppState.lastUrl)) {
				AppState.lastUrl!!
			} else {
				FirebaseMessaging.getInstance().getToken().addOnCompleteListener {
					onTokenComplete(bindOrUnBindConsumer, it)
				}
				// Returns here so that, when no token is cached, sendToken runs only later from
				// the completion listener.
				return
			}

			sendToken(pushToken, bindOrUnBindConsumer)
		}

		private fun onTokenComplete(consumer: Consumer<PushInfoRequestParams>, task: Task<String>) {
			val token: String

			if (task.isSuccessful) {
				token = task.result
				// The fetched token is saved in AppState.lastUrl before it is sent.
				AppState.lastUrl = token
			} else {
				return
			}

			sendToken(token, consumer)
		}

		private fun sendToken(token: String, consumer: Consumer<PushInfoRequestParams>) {
			val params = PushInfoRequestParams()
			params.pushToken = token
			params.pushType = 1
			// Logged-in users are identified by their distinct id and anonymous users by their
			// anonymous id.
			params.distinctId = if (LoginManager.getInstance().isLoggedIn)
				SensorsManager.getInstance().getDistinctId()
			else
				SensorsManager.getInstance().getAnonymousId()

			consumer.accept(params)
		}
	}
}
