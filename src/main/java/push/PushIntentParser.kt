package push

import android.content.Intent
import com.zalnonex.app.pandah4a.common.push.entity.PushReceiverModel
import com.ixrotix.panda.android.lib.tool.JsonUtils

class PushIntentParser {

	/**
	 * Reads the payload of a JPush tap (j_push_mark) or an FCM tap (fcm_push). Returns null when
	 * the extras exist but lack both keys.
	 */
	fun parseFromIntent(dataStr: String, intent: Intent): PushReceiverModel? {
		val key = if (intent.extras?.containsKey("j_push_mark") == true) "j_push_mark" else "fcm_push"
		// Without extras the parser is still called with a null string.
		return if (intent.extras?.containsKey(key) != false) {
			JsonUtils.jsonToObject(
				intent.extras?.getString(key),
				PushReceiverModel::class.java,
			)
		} else {
			null
		}
	}
}
