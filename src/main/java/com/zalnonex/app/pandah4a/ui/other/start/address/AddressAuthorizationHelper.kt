/*
 * Chooses localized content for the address authorization page and resolves city names to
 * locations. createPageData reads a JSON array from assets and picks the entry that matches the
 * app locale. createHotCityList takes that entry's city names and resolves each one through
 * createCityLocation, which looks names up in a second asset file that is loaded on first use.
 */
package com.zalnonex.app.pandah4a.ui.other.start.address

import android.content.Context
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.ui.other.start.address.entity.AddressAuthorizationPageBean
import com.zalnonex.app.pandah4a.ui.other.start.address.entity.CityLocationModel
import com.ixrotix.panda.android.lib.tool.ToolIO
import com.ixrotix.panda.android.lib.tool.ToolJson
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.finder.JsonArrayFinder

class AddressAuthorizationHelper(private val context: Context) {

    private val cityLocationFinder: JsonArrayFinder<CityLocationModel> by lazy {
        JsonArrayFinder(context, "city_location.json", CityLocationModel::class.java)
    }

    fun createHotCityList(): List<CityLocationModel>? {
        // Returns null when there is no page data or no city list, and drops names that have no
        // match in the city file.
        return createPageData()?.cityList?.mapNotNull { cityName ->
            createCityLocation(cityName)
        }
    }

    fun createCityLocation(cityName: String): CityLocationModel? {
        return cityLocationFinder.find(cityName)?.apply {
            this.cityName = cityName
        }
    }

    fun createPageData(): AddressAuthorizationPageBean? {
        val dataList = ToolJson.json2List(loadPageData(), AddressAuthorizationPageBean::class.java)
        val size = ToolList.getSize(dataList)

        // This branch is reached when the asset is missing or unreadable, because loadPageData
        // then yields an empty array.
        if (size == 0) {
            return null
        }
        val systemLocale = LanguageManager.getInstance().appLocale
        val filterList = dataList?.filter {
            systemLocale.language.startsWith(it.language)
        }

        // Example: with locale zh and entries en, zh and zh tagged Hant, two entries match. A
        // traditional Chinese locale takes the Hant entry and any other locale takes the untagged
        // one. When nothing matches, the first entry is used, and several matches with no fitting
        // tag give null.
        return when (ToolList.getSize(filterList)) {
            0 -> dataList?.get(0)
            1 -> filterList?.get(0)
            else -> {
                if (LanguageManager.getInstance().isTraditionalChinese(systemLocale)) {
                    filterList?.find { it.languageTag == "Hant" }
                } else {
                    filterList?.find { ToolText.isNullOrEmpty2(it.languageTag) }
                }
            }
        }
    }

    private fun loadPageData(): String {
        return runCatching {
            ToolIO.toString(context.assets.open("address_authorization.json"))
        }.getOrDefault("[]")
    }
}
