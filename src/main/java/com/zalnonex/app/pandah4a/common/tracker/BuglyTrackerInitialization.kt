/*
 * Entry point for crash-tracker setup, taking an app context, an optional id and a sandbox flag.
 */
package com.zalnonex.app.pandah4a.common.tracker

import android.content.Context

class BuglyTrackerInitialization {

    fun init(appContext: Context, buglyId: String?, isSandBoxEnvironment: Boolean) {

    }

}
