package com.zalnonex.app.pandah4a.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Static app information for the older screens: version, environment, server URL and user agent.
 */
public final class AppContext {

    private AppContext() {
    }

    private static PackageInfo packageInfo() {
        App app = App.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    public static String versionName() {
        String versionName = packageInfo().versionName;
        return versionName == null ? "" : versionName;
    }

    @SuppressWarnings("deprecation")
    public static int versionCode() {
        return packageInfo().versionCode;
    }

    public static boolean isDebudEnv() {
        return App.getInstance().getAppNetConfig().isDebug();
    }

    /**
     * The server address ending in '/': BaseService joins its paths to it without one.
     */
    public static String getBaseUrl() {
        String url = App.getInstance().getAppNetConfig().getServerUrl();
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getUserAgentString() {
        return App.getInstance().getAppNetConfig().getUserAgent();
    }

    public static String getPlatForm() {
        return App.getInstance().getAppNetConfig().getPlatform();
    }

    public static String getWxAppId() {
        return App.getInstance().getAppNetConfig().getWxAppId();
    }

    /**
     * WeChat Pay takes the same WeChat app id.
     */
    public static String getWxPayAppId() {
        return getWxAppId();
    }

    /**
     * The WorldPay client key of the older card payments. The build carries none (the newer pages
     * ask the server for theirs), so those payments are refused by WorldPay.
     */
    public static String getWorldPayKey() {
        return "";
    }
}
