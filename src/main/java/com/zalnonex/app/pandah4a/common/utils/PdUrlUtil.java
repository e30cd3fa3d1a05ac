package com.zalnonex.app.pandah4a.common.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol;

/**
 * The app's own links (its URL schemes, e.g. hptakeout://) as the older web pages send them: which
 * page a link asks for follows from the id it carries (specialId, redPacketCode, shopId).
 */
public class PdUrlUtil {

    public static boolean isPdAppUrl(String url) {
        return ToolH5Protocol.isLegalProtocolScheme(url);
    }

    /**
     * A special-topic list link (it carries specialId).
     */
    public static boolean isSpecialList(String url) {
        return hasQueryParameter(url, "specialId");
    }

    /**
     * A new-user red packet link (it carries redPacketCode).
     */
    public static boolean isRedNewUserAct(String url) {
        return hasQueryParameter(url, "redPacketCode");
    }

    /**
     * A store link (it carries shopId).
     */
    public static boolean isShopAct(String url) {
        return hasQueryParameter(url, "shopId");
    }

    public static long getLongQueryParameter(String url, String key, long defaultValue) {
        String value = getQueryParameter(url, key);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static String getStringQueryParameter(String url, String key, String defaultValue) {
        String value = getQueryParameter(url, key);
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    private static boolean hasQueryParameter(String url, String key) {
        return !TextUtils.isEmpty(getQueryParameter(url, key));
    }

    private static String getQueryParameter(String url, String key) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return Uri.parse(url).getQueryParameter(key);
        } catch (UnsupportedOperationException e) {
            // an opaque link has no query
            return null;
        }
    }
}
