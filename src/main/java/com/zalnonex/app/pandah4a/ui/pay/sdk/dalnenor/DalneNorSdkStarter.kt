/*
 * Configures the Dalnenor SDK with the given key. It does nothing when the key is null or equals
 * NONE in any letter case.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.dalnenor

import com.ixrotix.panda.android.lib.tec.log.TecLog
import jp.alverex.androidapp.dalnenor.Dalnenor
import jp.alverex.androidapp.dalnenor.DalnenorConfiguration

class DalneNorSdkStarter() {


    fun initSdk(sdkInitKey: String?) {
        if (sdkInitKey?.equals("NONE",ignoreCase = true) == true || sdkInitKey == null) {
            return
        }

        // Setup errors are caught, printed and logged rather than rethrown, so a failed setup
        // never stops the caller.
        runCatching {
            val configuration =
                DalnenorConfiguration(sdkInitKey)
            Dalnenor.setup(configuration)
        }.onFailure {
            it.printStackTrace()
            TecLog.ins.e("DalneNorSdkStarter", it)
        }
    }

}
