/*
 * Builds and inspects web page URLs: it reads numeric query flags and the loading timeout, decides
 * whether a host counts as internal, and appends a shared set of query parameters.
 * buildCommonParams gathers country, app, device, time, language, channel, analytics and location
 * values, and buildAuthenticatedUrl adds environment, token and platform on top. appendParams
 * merges these into any existing query, keeping a fragment that follows the query. The class holds
 * no state, so each call reads current preferences, config and login data.
 */
package com.zalnonex.app.pandah4a.ui.other.webview;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.zalnonex.app.pandah4a.base.common.config.properties.entity.PropertiesDataBean;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.ixrotix.panda.android.lib.tool.CodecUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.UriUtils;

import app.config3.CountryConfigHelper;
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;
import app.flags.LanguageManager;
import app.flags.LoginManager;
import app.qualalix.AppPreferences;
import app.config2.PropertiesConfig;
import app.util3.AppEnvUtil;
import app.advert.PriceValidator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 用于拼接在网页中使用的公共参数
 */
public class WebViewUrlBuilder {

    /**
     * 判断url中指定FLAG的值是否为1
     *
     * @param flag FLAG
     * @return 是否为1
     */
    public boolean isFlagEnabled(String url, String flag) {
        // Example: for ...?loading=1 and flag loading the result is true; loading=0, loading=yes
        // or a missing key give false.
        String urlPart = UriUtils.getQueryParamValue(url, flag);
        return !StringUtilsKt.isEmptyOrNull(urlPart) && NumberUtils.isNumeric(urlPart) && 1 == NumberUtils.toInt(urlPart);
    }

    boolean isInternalUrl(@NonNull String url) {
        // A host that cannot be parsed makes the URL count as external.
        String host = getHost(url);
        if (host == null) {
            return false;
        }
        PropertiesDataBean propertiesDataBean = PropertiesConfig.getProperties();
        if (propertiesDataBean != null) {
            String internalDomainKeys = propertiesDataBean.getInternalDomainKeys();
            if (StringUtilsKt.hasContent(internalDomainKeys)) {
                // internalDomainKeys is a comma-separated list; each key is trimmed and lowercased
                // before matching.
                String[] domainNameList = StringUtilsKt.split(internalDomainKeys, ",");
                if (domainNameList != null) {
                    for (String domain : domainNameList) {
                        String key = domain.trim().toLowerCase(Locale.ROOT);
                        // A key matches its own host or any subdomain: key a.com accepts a.com and
                        // x.a.com but not xa.com.
                        if (StringUtilsKt.hasContent(key) && (host.equals(key) || host.endsWith("." + key))) {
                            return true;
                        }
                    }
                }
            }
        }
        String forumUrl = PropertiesConfig.getProperties() != null ? PropertiesConfig.getProperties().getForumUrl() : "";
        // The forum URL counts only when the URL starts with it and both parse to the same host.
        if (StringUtilsKt.hasContent(forumUrl) && url.startsWith(forumUrl) && host.equals(getHost(forumUrl))) {
            return true;
        }
        // Last fallback: any host containing this fixed domain fragment is internal.
        return host.contains(".hungrypanda.");
    }

    // 解析url中的主机名（小写），无法解析时返回null
    @Nullable
    private String getHost(@Nullable String url) {
        if (TextUtils.isEmpty(url)) return null;
        Uri uri = Uri.parse(url.trim());
        String authority = uri.getEncodedAuthority();
        String host = uri.getHost();
        // A missing authority, one containing a backslash, or a missing host all return null,
        // which isInternalUrl treats as external.
        if (TextUtils.isEmpty(authority) || authority.contains("\\") || TextUtils.isEmpty(host)) {
            return null;
        }
        return host.toLowerCase(Locale.ROOT);
    }

    public int getLoadingTimeout(String url) {
        int loadingTimeoutFlagDelaySeconds;

        // Example: loadingTimeOut=8 gives 8, loadingTimeOut=30 or 0 gives 15, and a missing or
        // non-numeric value also gives 15.
        String loadingTimeoutString = UriUtils.getQueryParamValue(url, "loadingTimeOut");

        if (NumberUtils.isNumeric(loadingTimeoutString)) {
            loadingTimeoutFlagDelaySeconds = NumberUtils.toInt(loadingTimeoutString);
        } else {
            loadingTimeoutFlagDelaySeconds = 15;
        }

        // 0s或者超过15s 默认设置15s
        if (loadingTimeoutFlagDelaySeconds == 0 || loadingTimeoutFlagDelaySeconds > 15) {
            loadingTimeoutFlagDelaySeconds = 15;
        }
        return loadingTimeoutFlagDelaySeconds;
    }

    public String buildAuthenticatedUrl(@Nullable String urlToJoin) {
        if (TextUtils.isEmpty(urlToJoin)) return null;
        HashMap<String, String> params = buildCommonParams();
        // These extras, the access token among them, go only into this variant; an empty token is
        // dropped, because appendParams skips empty new values.
        putCommonParams(params);
        return appendParams(urlToJoin, params);
    }

    @Nullable
    public String buildUrl(@Nullable String url) {
        return buildUrlWith(url, null);
    }

    @Nullable
    public String buildUrlWith(@Nullable String url, @Nullable Consumer<HashMap<String, String>> on) {
        if (TextUtils.isEmpty(url)) return null;
        // When the externalUrl check on the URL passes, the URL is returned with no parameters
        // added.
        if (PriceValidator.hasPositiveValue(url, "externalUrl")) return url;
        HashMap<String, String> params = buildCommonParams();
        // The optional hook can add or change entries before they are appended, as
        // appendStatusBarHeight does.
        if (on != null) on.accept(params);
        return appendParams(url, params);
    }

    @NonNull
    private String appendParams(@Nullable String url, @NonNull HashMap<String, String> params) {
        // Blank input yields an empty string rather than null.
        if (url == null || url.trim().isEmpty()) return "";
        String fragment = "";
        // Only a '#' after the '?' is cut off as the fragment and re-added at the end.
        int hashIndex = url.indexOf('?') >= 0 ? url.indexOf('#', url.indexOf('?')) : -1;
        if (hashIndex >= 0) {
            fragment = url.substring(hashIndex);
            url = url.substring(0, hashIndex);
        }
        String[] segments = StringUtilsKt.split(url, "?");
        if (segments == null || segments.length == 0) return "";

        String pureUrl = segments[0];
        String existingQuery = segments.length > 1 ? segments[1] : "";
        // Existing query values are kept as raw text, and a key without '=' maps to null.
        Map<String, String> existingParams = parseQuery(existingQuery);

        // 合并原有参数与新参数
        if (!existingParams.isEmpty()) {
            // New values with content replace existing ones of the same key; empty new values
            // leave the old ones in place.
            for (String key : params.keySet()) {
                if (StringUtilsKt.isNotEmpty(key)) {
                    String value = params.get(key);
                    if (StringUtilsKt.hasContent(value)) {
                        existingParams.put(key, value);
                    }
                }
            }
        }

        // 构建标准URL
        StringBuilder builder = new StringBuilder(pureUrl);
        Map<String, String> paramsToBuild = existingParams.isEmpty() ? params : existingParams;
        boolean hasExistingParams = false;
        for (String key : paramsToBuild.keySet()) {
            if (StringUtilsKt.isNotEmpty(key)) {
                String value = paramsToBuild.get(key);
                // From the new params alone, empty values are dropped; from a merged query, every
                // key is written, and a null value becomes a bare key.
                if (StringUtilsKt.isNotEmpty(value) || paramsToBuild == existingParams) {
                    builder.append(hasExistingParams ? "&" : "?")
                            .append(key.trim());
                    if (value != null) {
                        builder.append("=").append(value);
                    }
                    hasExistingParams = true;
                }
            }
        }
        return builder.append(fragment).toString();
    }

    // Parse query parameters from URL string into a map
    private Map<String, String> parseQuery(@Nullable String queryString) {
        // Empty queries return an immutable empty map, which makes appendParams use the new params
        // directly.
        if (TextUtils.isEmpty(queryString)) return Collections.emptyMap();
        String[] pairs = StringUtilsKt.split(queryString, "&");
        if (pairs == null || pairs.length == 0) return Collections.emptyMap();
        Map<String, String> params = new HashMap<>();
        for (String pair : pairs) {
            int eqIndex = pair.indexOf('=');
            String key = eqIndex >= 0 ? pair.substring(0, eqIndex) : pair;
            if (!key.isEmpty()) {
                // With duplicate keys, the last value wins.
                params.put(key, eqIndex >= 0 ? pair.substring(eqIndex + 1) : null);
            }
        }
        return params;
    }

    @NonNull
    public HashMap<String, String> buildCommonParams() {
        HashMap<String, String> params = new HashMap<>();

        // 添加国家码
        String countryCode = AppPreferences.getInstance().getSelectedCountry();
        if (!TextUtils.isEmpty(countryCode)) {
            // The stored country code goes through the country config mapping first; the key is
            // omitted when no country is selected.
            countryCode = CountryConfigHelper.transformConfig(countryCode, CountryConfigHelper::resolveCountryCode);
            params.put("countryCode", countryCode);
        }

        // 添加应用类型Id
        params.put("appTypeId", AppEnvUtil.getAppConfig().getAppTypeId() + "");

        // 添加设备版本
        params.put("deviceVersion", Build.VERSION.RELEASE);

        // 添加app版本
        params.put("appVersion", "8.90.55");

        // 设备类型：安卓
        params.put("device", "2");

        // 添加时间戳
        long timeLong = System.currentTimeMillis();
        // Taken per call, so two URLs built from the same input differ in this value.
        params.put("timestamp", String.valueOf(timeLong));

        // 添加唯一标识
        params.put("uniqueToken", CodecUtils.urlEncode(AppPreferences.getInstance().getDeviceId()));

        // 添加语言
        params.put("language", LanguageManager.getInstance().getAppLanguageCode());

        // 是否使用新英文
        params.put("newEnglish", (PropertiesConfig.isNewEnglishConfirmOrderEnabled() ? "1" : "0"));

        //添加包的渠道
        params.put("pkgChannel", "" + AppEnvUtil.getAppConfig().getPackageChannel());

        //添加市场的渠道
        params.put("marketChannel", CodecUtils.urlEncode(AppEnvUtil.getAppConfig().getMarketChannelName()));

        params.put("pandaAppId", CodecUtils.urlEncode(AppEnvUtil.getAppConfig().getApplicationId()));

        //神策id
        params.put("saDistinctId", SensorsManager.getInstance().getDistinctId());

        // 添加经纬度
        Pair<String, String> netLoc = BaseBusinessCommon.getLocalLatLong();
        // Longitude and latitude are added only when a location pair is available.
        if (netLoc != null) {
            params.put("longitude", netLoc.first);
            params.put("latitude", netLoc.second);
        }
        return params;
    }

    private void putCommonParams(Map<String, String> params) {
        // 环境
        params.put("environment", "release");

        LoginInfoBean userInfo = LoginManager.getInstance().getLoginInfo();
        String token = "";
        if (userInfo != null) {
            token = userInfo.getAccessToken();
        }
        // The token is an empty string when there is no login info.
        params.put("token", token);

        String platform = AppEnvUtil.getAppConfig().getPlatform();
        params.put("platform", platform);
    }

}
