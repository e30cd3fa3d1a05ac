/*
 * Looks up an entry of the bundled local_value.json through a lazily built JsonArrayFinder. It
 * picks one of two key constants and passes it to SBuilder, whose callback does the lookup.
 */
package com.zalnonex.app.pandah4a.base.common.config.system

import com.zalnonex.app.pandah4a.base.common.config.system.entity.LocalValueConfigModel
import com.zalnonex.app.pandah4a.base.manager.BaseMemoryDataManager
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.ixrotix.panda.android.lib.s.SBuilder
import com.ixrotix.panda.android.lib.tool.other.finder.JsonArrayFinder

object LocalValueConfig {

    private const val LOCAL_VALUE_ASSET_FILE_PATH = "local_value.json"

    private const val LOCAL_VALUE_REPLACE_KEY = "324 333 297 291 324 285 348 357 333"
    private const val LOCAL_VALUE_KEY = "324 333 297 291 324 285 306 333 351 342"

    // ================= find ============================
    private val localFinder: JsonArrayFinder<LocalValueConfigModel> by lazy {
        JsonArrayFinder(
            ToolAppExt.getAppContext(),
            LOCAL_VALUE_ASSET_FILE_PATH,
            LocalValueConfigModel::class.java
        )
    }

    fun getLocalValueModel(): LocalValueConfigModel? {
        var model: LocalValueConfigModel? = null
        // The replacement key is used whenever domain replacement is on in BaseMemoryDataManager.
        val keyValue = if (BaseMemoryDataManager.isUseReplaceDomain) {
            LOCAL_VALUE_REPLACE_KEY
        } else {
            LOCAL_VALUE_KEY
        }
        // model is set only inside the callback, so null is returned if the callback has not run
        // by the return or the finder finds no match.
        SBuilder().signValue(keyValue) {
            model = localFinder.find(it)
        }
        return model
    }

    fun getLocalValueModel4WebView(isReplace: Boolean = false): LocalValueConfigModel? {
        var model: LocalValueConfigModel? = null
        // Unlike getLocalValueModel, this ignores the replace-domain switch: the replacement key
        // is chosen when isReplace is true or the app runs in the sandbox environment.
        val keyValue = if (isReplace || ToolAppExt.getAppConfig().isSandBoxEnvironment) {
            LOCAL_VALUE_REPLACE_KEY
        } else {
            LOCAL_VALUE_KEY
        }
        SBuilder().signValue(keyValue) {
            model = localFinder.find(it)
        }
        return model
    }
}
