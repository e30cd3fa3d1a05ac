/*
 * Keeps one Resources object for the language chosen in the app and serves strings from it.
 * applyLanguage must run before getString, which returns an empty string until then; each later
 * call replaces the stored Resources for all reads.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import jp.alverex.androidapp.dalnenor.utils.locale.LanguageKey
import java.util.Locale

object LocaleHelper {
    @JvmField
    var localizedResources: Resources? = null

    @JvmStatic
    fun applyLanguage(context: Context, languageKey: LanguageKey) {
        // System keeps the context's own resources; any other key copies the configuration and
        // sets the mapped locale, leaving the context unchanged. For example, Japanese yields
        // resources under Locale.JAPANESE.
        val resources = if (languageKey == LanguageKey.System) {
            context.resources
        } else {
            val newConfig = Configuration(context.resources.configuration)
            val targetLocale = when (languageKey) {
                LanguageKey.System -> null
                LanguageKey.English -> Locale.ENGLISH
                LanguageKey.SimplifiedChinese -> Locale.CHINESE
                LanguageKey.TraditionalChinese -> Locale.TAIWAN
                LanguageKey.Japanese -> Locale.JAPANESE
            }
            targetLocale?.let { newConfig.setLocale(it) }
            context.createConfigurationContext(newConfig).resources
        }
        localizedResources = resources
    }

    /**
     * The string in the language applyLanguage set; empty before applyLanguage has run.
     */
    @JvmStatic
    fun getString(id: Int): String = localizedResources?.getString(id).orEmpty()
}
