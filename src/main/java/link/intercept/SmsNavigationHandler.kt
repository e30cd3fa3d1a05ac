/*
 * Handles sms links: matches remembers the URL, and open sends an SMS to the number in the URI
 * authority, with the URL-decoded body query value as the text.
 */
package link.intercept

import android.app.Activity
import android.net.Uri
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.UriUtils

class SmsNavigationHandler : LinkHandler {

    private var url: String? = null

    override fun open(activity: Activity) {
        url?.let {
            // Nothing is sent unless the last URL passed to matches was an sms link.
            if (!it.startsWith("sms://")) return
            val uri = Uri.parse(it)
            val phone = uri.authority
            val body = UriUtils.getQueryParamValue(it, "body")
            PhoneUtils.sendSms(activity, phone, CodecUtils.urlDecode(body))
        }
    }

    override fun matches(url: String): Boolean {
        this.url = url
        return url.startsWith("sms://")
    }

    companion object {

    }

}
