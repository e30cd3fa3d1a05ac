package pay2

import com.ixrotix.panda.android.lib.tec.log.LogReporter
import jp.alverex.androidapp.dalnenor.Dalnenor
import jp.alverex.androidapp.dalnenor.DalnenorConfiguration

/**
 * Initializes Dalnenor SDK with the provided API key.
 */
class DalnenorSdkStarter {
    fun setup(apiKey: String?) {
        // A null key, or "NONE" in any case, skips setup and leaves Dalnenor unconfigured.
        if (apiKey == null || "NONE".equals(apiKey, ignoreCase = true)) return
        try {
            Dalnenor.setup(DalnenorConfiguration(apiKey))
        } catch (error: Throwable) {
            error.printStackTrace()
            LogReporter.getInstance().errorWithException("DalneNorSdkStarter", error)
        }
    }
}
