package push

import android.content.Intent
import com.zalnonex.app.pandah4a.common.push.entity.PushReceiverModel
import com.ixrotix.panda.android.lib.tool.JsonUtils

class PushIntentParser {

	/**
	 * Returns null when the extras exist but lack the fcm_push key.
	 */
	fun parseFromIntent(dataStr: String, intent: Intent): PushReceiverModel? {
		// Without extras the parser is still called with a null string.
		return if (intent.extras?.containsKey("fcm_push") != false) {
			JsonUtils.jsonToObject(
				intent.extras?.getString("fcm_push"),
				PushReceiverModel::class.java,
			)
		} else {
			null
		}
	}
}
