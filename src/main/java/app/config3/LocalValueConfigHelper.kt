/*
 * Returns the record from "local_value.json" that matches one of two fixed strings.
 * SBuilder.signValue receives the string and hands a key to the callback, which stores the find
 * result in a local var.
 */
package app.config3

import com.zalnonex.app.pandah4a.base.common.config.system.entity.LocalValueConfigModel
import com.ixrotix.panda.android.lib.s.SBuilder
import com.ixrotix.panda.android.lib.tool.other.finder.JsonArrayFinder
import app.flags.SearchTracker
import app.util3.AppEnvUtil

object LocalValueConfigHelper {

    private fun getConfigCache(): JsonArrayFinder<LocalValueConfigModel> = configLazy.value

    private val configLazy = lazy {
        JsonArrayFinder(AppEnvUtil.getAppContext(), "local_value.json", LocalValueConfigModel::class.java)
    }

    fun getLocalValue(): LocalValueConfigModel? {
        var configModel: LocalValueConfigModel? = null
        // The first string is used when SearchTracker.enabled; the result stays null unless the
        // callback assigns a match.
        SBuilder().signValue(
            if (SearchTracker.enabled) {
                "324 333 297 291 324 285 348 357 333"
            } else {
                "324 333 297 291 324 285 306 333 351 342"
            }
        ) {
            configModel = getConfigCache().find(it)
        }
        return configModel
    }

    fun getLocalValueByEnv(isNetworkResponse: Boolean): LocalValueConfigModel? {
        var configModel: LocalValueConfigModel? = null
        // The first string is used for a network response or a sandbox environment, regardless of
        // SearchTracker.
        SBuilder().signValue(
            if (isNetworkResponse || AppEnvUtil.getAppConfig().isSandBoxEnvironment()) {
                "324 333 297 291 324 285 348 357 333"
            } else {
                "324 333 297 291 324 285 306 333 351 342"
            }
        ) {
            configModel = getConfigCache().find(it)
        }
        return configModel
    }
}
