/*
 * Reads two bundled JSON assets. One is a city-location table looked up by city name. The other is
 * a list of address-authorization page entries, from which one is chosen for the app locale. The
 * city store is built lazily on the first lookup and then reused. The authorization file is
 * re-read and parsed on every call.
 */
package app.address3

import android.content.Context
import com.zalnonex.app.pandah4a.ui.other.start.address.entity.AddressAuthorizationPageBean
import com.zalnonex.app.pandah4a.ui.other.start.address.entity.CityLocationModel
import com.ixrotix.panda.android.lib.tool.ApiClient
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.other.finder.JsonArrayFinder as JsonConfigStore
import app.flags.LanguageManager

class CityLocationRepository(private val appContext: Context) {

    companion object {
        private const val INIT_PATH = "city_location.json"
        private const val AUTHORIZATION_PATH = "address_authorization.json"
    }

    /**
     * Built on the first findCityLocation call, so construction never touches the asset.
     */
    private val cityCache: JsonConfigStore<CityLocationModel> by lazy {
        JsonConfigStore(appContext, INIT_PATH, CityLocationModel::class.java)
    }

    /**
     * Any failure opening or reading the asset yields an empty JSON array, which
     * findAddressAuthorization treats as "no entry" and answers with null.
     */
    private fun readAddressAuthorizationJson(): String = runCatching {
        ApiClient.readText(appContext.assets.open(AUTHORIZATION_PATH))
    }.getOrElse { "[]" }

    fun findCityLocation(cityName: String): CityLocationModel? {
        // Writes the queried name onto the returned model, so callers see the name they asked for.
        return cityCache.find(cityName)?.also { it.cityName = cityName }
    }

    fun findAddressAuthorization(): AddressAuthorizationPageBean? {
        val addressListBean = JsonUtils.parseList(readAddressAuthorizationJson(), AddressAuthorizationPageBean::class.java)
        val size = CollectionUtils.size(addressListBean)
        if (size == 0) return null

        val language = LanguageManager.getInstance().getAppLocale()
        // Keeps entries whose language is contained in the locale's language code; for example,
        // locale "zh" keeps entries with language "zh".
        val languageMatch = addressListBean?.filter { language.language.contains(it.language) }
        val languageSize = CollectionUtils.size(languageMatch)
        // No entry for the app language: fall back to the first entry
        if (languageSize == 0) return addressListBean?.get(0)
        if (languageSize == 1) return languageMatch?.get(0)
        // With several matches, Traditional Chinese picks the "Hant" entry and other locales pick
        // the untagged one; null if none fits.
        return if (LanguageManager.getInstance().isTraditionalChinese(language)) {
            languageMatch?.firstOrNull { it.languageTag == "Hant" }
        } else {
            languageMatch?.firstOrNull { StringUtils.isNullOrEmpty(it.languageTag) }
        }
    }

}
