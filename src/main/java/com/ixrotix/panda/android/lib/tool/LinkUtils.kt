package com.ixrotix.panda.android.lib.tool

import android.content.Context

/** Opens links in the browser (see IntentActions.kt). */
object LinkUtils {

    @JvmStatic
    fun openLink(context: Context?, url: String?) {
        openBrowser(context, url)
    }
}
