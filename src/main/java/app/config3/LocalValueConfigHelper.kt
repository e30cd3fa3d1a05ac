package app.config3

import com.zalnonex.app.pandah4a.base.common.config.system.entity.LocalValueConfigModel
import com.ixrotix.panda.android.lib.s.SBuilder
import app.configstore.JsonConfigStore
import app.flags.SearchTracker
import app.util3.AppEnvUtil

object LocalValueConfigHelper {

    private fun getConfigCache(): JsonConfigStore<LocalValueConfigModel> = configLazy.value

    private val configLazy = lazy {
        JsonConfigStore(AppEnvUtil.getContext(), "local_value.json", LocalValueConfigModel::class.java)
    }

    fun getLocalValue(): LocalValueConfigModel? {
        var configModel: LocalValueConfigModel? = null
        // The result is captured from the callback; if the callback is not run, null is returned.
        SBuilder().signValue(
            if (SearchTracker.isEnabled()) {
                "324 333 297 291 324 285 348 357 333"
            } else {
                "324 333 297 291 324 285 306 333 351 342"
            }
        ) {
            configModel = getConfigCache().get(it)
        }
        return configModel
    }

    fun getLocalValueByEnv(isNetworkResponse: Boolean): LocalValueConfigModel? {
        var configModel: LocalValueConfigModel? = null
        // Network responses use the same key string as the sandbox, whatever the current
        // environment is.
        SBuilder().signValue(
            if (isNetworkResponse || AppEnvUtil.getInstance().isSandbox()) {
                "324 333 297 291 324 285 348 357 333"
            } else {
                "324 333 297 291 324 285 306 333 351 342"
            }
        ) {
            configModel = getConfigCache().get(it)
        }
        return configModel
    }
}
