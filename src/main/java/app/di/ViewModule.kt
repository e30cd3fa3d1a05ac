package app.di

import androidx.core.os.LocaleListCompat
import core.FormAnalyticsRequestFactory
import java.util.Locale

/**
 * Provides the SDK's logger and the locale that requests are made in (see ConfigProvider and
 * LocaleProvider).
 */
class ViewModule {

    fun formAnalyticsRequestFactory(enableLogging: Boolean): FormAnalyticsRequestFactory =
        FormAnalyticsRequestFactory.create(shouldSDKLog = enableLogging)

    /**
     * The first of the user's preferred locales, or null when there is none.
     */
    fun locale(): Locale? =
        LocaleListCompat.getAdjustedDefault().takeUnless { it.isEmpty }?.get(0)
}
