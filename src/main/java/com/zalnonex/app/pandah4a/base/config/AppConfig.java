package com.zalnonex.app.pandah4a.base.config;

import android.content.Context;

import com.zalnonex.app.pandah4a.app.App;

import app.flags.LanguageManager;
import app.flags.LoginManager;
import app.qualalix.AppPreferences;
import app.util3.AppEnvUtil;
import location.LocationCache;

/**
 * The app-wide settings that the pages read: the app context, the login state, the locale and
 * country, the build's values (AppEnvUtil.getAppConfig(): the JavaScript bridge name, WeChat app id,
 * user agent, deep link scheme), and the edition switches. The feature and style switches follow the
 * English edition switch, as location.LocationCache.AppConfig does for its callers.
 */
public final class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** The application context. */
    public static Context getContext() {
        return App.getInstance();
    }

    /** Whether a user is signed in (the login flow has stored an access token). */
    public boolean isLogin() {
        return LoginManager.getInstance().isLogin();
    }

    /** Whether the app locale is Chinese. */
    public boolean isChinese() {
        return LanguageManager.getInstance().isAppLocaleChinese();
    }

    /** The country code stored at start-up. */
    public String getCountryCode() {
        return AppPreferences.getInstance().getCountryCode();
    }

    /** The name the web pages call the app's JavaScript bridge by. */
    public String getJsInterfaceName() {
        return AppEnvUtil.getAppConfig().getWebInterfaceName();
    }

    public String getWxAppId() {
        return AppEnvUtil.getAppConfig().getWxAppId();
    }

    public String getWechatAppId() {
        return getWxAppId();
    }

    public String getUserAgent() {
        return AppEnvUtil.getAppConfig().getUserAgent();
    }

    /** The prefix of the app's own links (its deep link scheme). */
    public String getDeepLinkScheme() {
        return AppEnvUtil.getAppConfig().getProtocolPrefix();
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

    public boolean isRobotEnabled() {
        return LocationCache.isEnglishEdition();
    }

    public boolean isLanguageSwitchEnabled() {
        return LocationCache.isEnglishEdition();
    }

    public boolean isShowTabTip() {
        return LocationCache.isEnglishEdition();
    }

    public static boolean isVoucherAmountTipEnabled() {
        return LocationCache.isEnglishEdition();
    }
}
