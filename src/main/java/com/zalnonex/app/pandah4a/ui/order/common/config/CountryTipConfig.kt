/*
 * Looks up tip settings per country and language from a bundled JSON asset; the finder is built on
 * first lookup using the app context.
 */
package com.zalnonex.app.pandah4a.ui.order.common.config

import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.order.common.config.entity.TipConfigModel
import com.ixrotix.panda.android.lib.tool.other.finder.JsonArrayFinder

object CountryTipConfig {

    private const val COUNTRY_CONFIG_ASSET_FILE_PATH = "country_tip_config.json"

    private val tipFinder by lazy {
        JsonArrayFinder(
            ToolAppExt.getAppContext(),
            COUNTRY_CONFIG_ASSET_FILE_PATH, TipConfigModel::class.java
        )
    }

    fun findTipConfigModel(countryCode: String, language: String): TipConfigModel? {
        // The key joins the codes with a hyphen, e.g. "GB" and "en" give "GB-en"; the result may
        // be null.
        return tipFinder.find("$countryCode-$language")
    }

}
