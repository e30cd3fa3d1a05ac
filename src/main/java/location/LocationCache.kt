package location

import app.flags.LanguageManager
import app.qualalix.AppPreferences

/**
 * The app's English edition switch, read under many names: the screens pick their English layouts,
 * texts and styles (white backgrounds, wider texts, percent discounts, the English skeletons ...)
 * when the app locale is English, and keep the Chinese ones otherwise. Callers that combine it
 * with LanguageManager.isAppLocaleChinese() show a feature for the Chinese and English locales
 * only. AppConfig holds the same switch under the names its callers use.
 *
 * The location, JSON, install and environment helpers once read through this name are
 * BaseBusinessCommon's (getLocalLatLong, parseObject, parseArray, checkInstallApp, ...).
 */
object LocationCache {

    /** True when the app locale is English (LanguageManager.isEnglish). */
    @JvmStatic
    fun isEnglishEdition(): Boolean = LanguageManager.getInstance().isEnglish

    /**
     * The US translation switch (AppPreferences "us_i18n_translate_switch", set at start-up): the
     * app then asks the server for its Chinese texts, which the server translates.
     */
    @JvmStatic
    fun isSingleCountry(): Boolean = AppPreferences.getInstance().isUsI18nTranslateEnabled

    @JvmStatic
    val appConfig: AppConfig get() = AppConfig

    @JvmStatic fun isAvailable(): Boolean = isEnglishEdition()
    @JvmStatic fun isCached(): Boolean = isEnglishEdition()
    @JvmStatic fun isChinaRegion(): Boolean = isEnglishEdition()
    @JvmStatic fun isChineseRegion(): Boolean = isEnglishEdition()
    @JvmStatic fun isCompactMode(): Boolean = isEnglishEdition()
    @JvmStatic fun isCustomStyleEnabled(): Boolean = isEnglishEdition()
    @JvmStatic fun isEnAbility(): Boolean = isEnglishEdition()
    @JvmStatic fun isEnabled(): Boolean = isEnglishEdition()
    @JvmStatic fun isEnglish(): Boolean = isEnglishEdition()
    @JvmStatic fun isEnglishLanguage(): Boolean = isEnglishEdition()
    @JvmStatic fun isGradientStyle(): Boolean = isEnglishEdition()
    @JvmStatic fun isGroupMode(): Boolean = isEnglishEdition()
    @JvmStatic fun isInChina(): Boolean = isEnglishEdition()
    @JvmStatic fun isMarketStyle(): Boolean = isEnglishEdition()
    @JvmStatic fun isOnlyEnVersion(): Boolean = isEnglishEdition()
    @JvmStatic fun isOrderTipEnabled(): Boolean = isEnglishEdition()
    @JvmStatic fun isOverseas(): Boolean = isEnglishEdition()
    @JvmStatic fun isRestrictedMode(): Boolean = isEnglishEdition()
    @JvmStatic fun isRevision(): Boolean = isEnglishEdition()
    @JvmStatic fun isShareDisabled(): Boolean = isEnglishEdition()
    @JvmStatic fun isShowOldCategoryModel(): Boolean = isEnglishEdition()
    @JvmStatic fun isSpecialRegion(): Boolean = isEnglishEdition()
    @JvmStatic fun isTwoColumnGrid(): Boolean = isEnglishEdition()
    @JvmStatic fun isWhiteBackground(): Boolean = isEnglishEdition()
    @JvmStatic fun isWhiteTheme(): Boolean = isEnglishEdition()
    @JvmStatic fun needsTextSpacing(): Boolean = isEnglishEdition()
    @JvmStatic fun shouldHideLabel(): Boolean = isEnglishEdition()
    @JvmStatic fun shouldHideUnit(): Boolean = isEnglishEdition()
    @JvmStatic fun useCompactText(): Boolean = isEnglishEdition()
    @JvmStatic fun useStoreCardBinder(): Boolean = isEnglishEdition()
    @JvmStatic fun useWhiteBackground(): Boolean = isEnglishEdition()
    @get:JvmName("isEnabledValue") val isEnabled: Boolean get() = isEnglishEdition()

    object AppConfig {

        @JvmStatic
        val instance: AppConfig get() = this

        fun isNewStyleEnabled(): Boolean = isEnglishEdition()

        @JvmStatic fun isAdaptiveWidth(): Boolean = isEnglishEdition()
        @JvmStatic fun isAlternateStyle(): Boolean = isEnglishEdition()
        @JvmStatic fun isBalancePayEnabled(): Boolean = isEnglishEdition()
        @JvmStatic fun isCafeModel(): Boolean = isEnglishEdition()
        @JvmStatic fun isCardStyle(): Boolean = isEnglishEdition()
        @JvmStatic fun isChinese(): Boolean = isEnglishEdition()
        @JvmStatic fun isClearAllHidden(): Boolean = isEnglishEdition()
        @JvmStatic fun isCorporation(): Boolean = isEnglishEdition()
        @JvmStatic fun isEnabled(): Boolean = isEnglishEdition()
        @JvmStatic fun isEndAlignedLayout(): Boolean = isEnglishEdition()
        @JvmStatic fun isEnglish(): Boolean = isEnglishEdition()
        @JvmStatic fun isEnglishLocale(): Boolean = isEnglishEdition()
        @JvmStatic fun isEnglishMode(): Boolean = isEnglishEdition()
        @JvmStatic fun isFeatureEnabled(): Boolean = isEnglishEdition()
        @JvmStatic fun isGrayStyle(): Boolean = isEnglishEdition()
        @JvmStatic fun isHindi(): Boolean = isEnglishEdition()
        @JvmStatic fun isHotSearchEnabled(): Boolean = isEnglishEdition()
        @JvmStatic fun isLargeImageMode(): Boolean = isEnglishEdition()
        @JvmStatic fun isMarketStyle(): Boolean = isEnglishEdition()
        @JvmStatic fun isNewStyle(): Boolean = isEnglishEdition()
        @JvmStatic fun isOpenMotionAnim(): Boolean = isEnglishEdition()
        @JvmStatic fun isPercentDiscount(): Boolean = isEnglishEdition()
        @JvmStatic fun isPercentDiscountStyle(): Boolean = isEnglishEdition()
        @JvmStatic fun isShopJumpDisabled(): Boolean = isEnglishEdition()
        @JvmStatic fun isStackedLayout(): Boolean = isEnglishEdition()
        @JvmStatic fun isStickyEnabled(): Boolean = isEnglishEdition()
        @JvmStatic fun isStoreCardEnabled(): Boolean = isEnglishEdition()
        @JvmStatic fun isTaskCenterStyle(): Boolean = isEnglishEdition()
        @JvmStatic fun isWhiteTheme(): Boolean = isEnglishEdition()
        @JvmStatic fun isWideTextMode(): Boolean = isEnglishEdition()
        @JvmStatic fun needsSpace(): Boolean = isEnglishEdition()
        @JvmStatic fun needsWordSpace(): Boolean = isEnglishEdition()
        @JvmStatic fun shouldHideEvalLabel(): Boolean = isEnglishEdition()
        @JvmStatic fun useWhiteBackground(): Boolean = isEnglishEdition()
        @get:JvmStatic val isChina: Boolean get() = isEnglishEdition()
        @get:JvmName("isEnabledValue") val isEnabled: Boolean get() = isEnglishEdition()
        @get:JvmName("isEnglishValue") val isEnglish: Boolean get() = isEnglishEdition()
        @get:JvmName("isEnglishModeValue") val isEnglishMode: Boolean get() = isEnglishEdition()
        @get:JvmStatic val isInternationalizationChineseArea: Boolean get() = isEnglishEdition()
        @get:JvmStatic val isMemberSwellEnabled: Boolean get() = isEnglishEdition()
        @get:JvmName("isNewStyleValue") val isNewStyle: Boolean get() = isEnglishEdition()
        @get:JvmStatic val isShowAddToCart: Boolean get() = isEnglishEdition()
        @get:JvmStatic val isSupportEnLanguage: Boolean get() = isEnglishEdition()
        @get:JvmStatic val isVoucherStyleEnabled: Boolean get() = isEnglishEdition()
    }
}
