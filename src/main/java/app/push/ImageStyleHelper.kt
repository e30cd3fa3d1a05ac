/*
 * Rewrites image URLs by adding a style suffix from the remote properties config, chosen by types
 * 1 to 5.
 */
package app.push

import app.config2.PropertiesConfig
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

object ImageStyleHelper {

    private fun applyStyle(url: String?, type: Int): String? {
        // The URL is returned unchanged in each of these cases: it is empty, no style config
        // exists, it lacks the expected CDN host, it is a GIF, or its type has no style.
        if (StringUtils.isEmpty(url)) return url

        val config = PropertiesConfig.getProperties()
        if (CollectionUtils.isEmpty(config?.imgStyleConfig)) {
            return url
        }
        if (url == null || !url.contains("imagecdn.example") || url.contains(".gif")) {
            return url
        }

        val bean = PropertiesConfig.getProperties()?.imgStyleConfig?.firstOrNull {
            it.type == type
        }

        if (bean?.style.isNullOrEmpty()) return url

        // The query string is dropped before the style is appended: base?x=1 with style S becomes
        // baseS.
        var base = StringUtils.split(url, "?")?.get(0) ?: ""
        base = "$base${bean?.style}"
        return base
    }

    fun applyStyleType1(url: String?) = applyStyle(url, 1)
    fun applyStyleType2(url: String?) = applyStyle(url, 2)
    fun applyStyleType3(url: String?) = applyStyle(url, 3)
    fun applyStyleType4(url: String?) = applyStyle(url, 4)
    fun applyStyleType5(url: String?) = applyStyle(url, 5)
}
