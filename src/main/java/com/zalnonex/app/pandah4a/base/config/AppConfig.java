package com.zalnonex.app.pandah4a.base.config;

import com.zalnonex.app.pandah4a.app.App;

import app.flags.LanguageManager;
import app.qualalix.AppPreferences;
import location.LocationCache;

/**
 * The app-wide settings that the pages read: the login state, the locale and country, the name of
 * the page's JavaScript bridge, and the edition switches. The feature and style switches follow the
 * English edition switch, as location.LocationCache.AppConfig does for its callers.
 */
public final class AppConfig {

    /** The name the web pages call the app's JavaScript bridge by. */
    private static final String JS_INTERFACE_NAME = "javascriptBridge";

    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** Whether a user is signed in (the app holds a token). */
    public boolean isLogin() {
        return App.hasToken();
    }

    /** Whether the app locale is Chinese. */
    public boolean isChinese() {
        return LanguageManager.getInstance().isAppLocaleChinese();
    }

    /** The country code stored at start-up. */
    public String getCountryCode() {
        return AppPreferences.getInstance().getCountryCode();
    }

    public String getJsInterfaceName() {
        return JS_INTERFACE_NAME;
    }

    public boolean isShowBalancePay() {
        return LocationCache.isEnglishEdition();
    }

    public boolean isRedPocketEnabled() {
        return LocationCache.isEnglishEdition();
    }

    public boolean useNarrowIndent() {
        return LocationCache.isEnglishEdition();
    }

    public boolean isPromoteFlagEnabled() {
        return LocationCache.isEnglishEdition();
    }

    public boolean isMapEnabled() {
        return LocationCache.isEnglishEdition();
    }

    public static boolean isVoucherAmountTipEnabled() {
        return LocationCache.isEnglishEdition();
    }
}
