package browser

import android.content.Context
import com.ixrotix.panda.android.lib.tool.PhoneUtils

/**
 * Opens pages outside the app.
 */
object BrowserUtils {

    /**
     * Opens [url] in the system browser.
     */
    @JvmStatic
    fun open(context: Context?, url: String?) {
        PhoneUtils.openUrl(context, url)
    }
}
