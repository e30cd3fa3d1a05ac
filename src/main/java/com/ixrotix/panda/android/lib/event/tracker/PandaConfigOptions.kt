package com.ixrotix.panda.android.lib.event.tracker

/** Start options of PandaDataAPI: the server the logs go to and whether the SDK logs to logcat. */
class PandaConfigOptions(var serverUrl: String?) {

    var isLogEnabled = false
        private set

    fun enableLog(enable: Boolean): PandaConfigOptions {
        isLogEnabled = enable
        return this
    }
}
