/*
 * Matches a URL containing any keyword from SearchTracker and opens it through PhoneUtils; matches
 * stores the URL for open even when it returns false.
 */
package link.intercept

import android.app.Activity
import app.flags.SearchTracker
import com.ixrotix.panda.android.lib.tool.PhoneUtils

class ExternalLinkHandler : LinkHandler {

    private var url: String? = null

    override fun open(activity: Activity) {
        url?.let { PhoneUtils.openUrl(activity, it) }
    }

    override fun matches(loadUrl: String): Boolean {
        this.url = loadUrl
        val searchString = SearchTracker.keywords ?: return false
        return searchString.any { loadUrl.contains(it) }
    }

}
