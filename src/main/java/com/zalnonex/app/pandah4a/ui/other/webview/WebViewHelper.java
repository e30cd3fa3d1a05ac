/*
 * Builds final URLs for web and RN pages by attaching a common set of app, device, user and
 * location query parameters, and reads single flags from URLs. processUrlFormat and
 * processRNPathFormat both start from buildCommonParams, with the RN path adding environment,
 * token and platform, and createOriginFinalUrl then merges that map with any query already on the
 * URL and rebuilds the string. checkH5UrlParams and getLoadingTimeOut parse one query value each,
 * and checkNeedAppendCommonParams tests a URL against configured domain keys, a forum prefix and a
 * fixed marker.
 */
package com.zalnonex.app.pandah4a.ui.other.webview;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.util.Consumer;

import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig;
import com.zalnonex.app.pandah4a.base.common.config.properties.entity.PropertiesDataBean;
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;
import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessNavigator;
import com.ixrotix.panda.android.lib.tool.ToolDeepLink;
import com.ixrotix.panda.android.lib.tool.ToolEncode;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * @description: H5PageWebView 相关
 */
public class WebViewHelper {

    /**
     * RPC请求UA参数终端值
     */
    public static final String TERMINAL_ANDROID = "2";


    /**
     * url追加公共参数标记
     */
    private static final String appendCommonUrlMark = ".hungrypanda.";


    /**
     * Same as the two-argument form with no caller hook.
     */
    public String processUrlFormat(String url) {
        return this.processUrlFormat(url, null);
    }

    /**
     * Returns null for empty input, and the URL untouched when BusinessNavigator reports its
     * externalUrl flag. The consumer gets the mutable map after the common values are filled, so
     * it can add or overwrite entries before the URL is built.
     */
    public String processUrlFormat(String url, Consumer<HashMap<String, String>> paramsConsumer) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        // 外部链接不追加参数
        if (BusinessNavigator.checkH5UrlParams(url, "externalUrl")) {
            return url;
        }

        // params
        HashMap<String, String> paramsMap = this.buildCommonParams();
        if (paramsConsumer != null) {
            paramsConsumer.accept(paramsMap);
        }

        // format
        return this.createOriginFinalUrl(url, paramsMap);
    }

    /**
     * Unlike processUrlFormat there is no external-link check and no caller hook; the RN values
     * are put after the common ones, so they win on a key clash.
     */
    public String processRNPathFormat(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        HashMap<String, String> paramsMap = this.buildCommonParams();
        this.fillParamsForRNPath(paramsMap);

        return this.createOriginFinalUrl(path, paramsMap);
    }

    /**
     * 是否需要追加公共参数
     */
    boolean checkNeedAppendCommonParams(String url) {
        // True on the first match in this order: a comma-separated internal domain key that is the
        // URL's host or a parent domain of it, a URL starting with the configured forum URL, or the
        // URL containing the fixed marker. With keys a,b and a URL on host b, it returns true
        // without checking the rest. A null url throws on parse.
        PropertiesDataBean propertiesDataBean = PropertiesConfig.getProperties();
        String host = Uri.parse(url).getHost();

        if (propertiesDataBean != null) {
            String internalDomainKeys = propertiesDataBean.getInternalDomainKeys();
            if (ToolText.isNotEmpty2(internalDomainKeys)) {
                String[] domainKeyArr = ToolText.split(internalDomainKeys, ",");
                for (String domainKey : domainKeyArr) {
                    if (host != null && (host.equals(domainKey) || host.endsWith("." + domainKey))) {
                        return true;
                    }
                }
            }
        }

        String forumUrl = PropertiesConfig.getProperties() != null ? PropertiesConfig.getProperties().getForumUrl() : "";
        if (ToolText.isNotEmpty2(forumUrl) && url.startsWith(forumUrl)) {
            return true;
        }

        return url.contains(appendCommonUrlMark);
    }

    /**
     * A fresh map is built on each call, so timestamp is the time of that build. countryCode and
     * longitude/latitude are added only when a country is selected or a location pair exists;
     * device ID, market channel and application ID are URL-encoded, the other values are put as
     * they come.
     */
    public HashMap<String, String> buildCommonParams() {
        HashMap<String, String> paramsMap = new HashMap<>();

        // countryCode
        String country = UserConfig.getInstance().getSelCountry();
        if (!TextUtils.isEmpty(country)) {
            paramsMap.put("countryCode", CountryConfig.findByKey(country, model -> CountryConfig.getCountryCode(model)));
        }

        // appType
        paramsMap.put("appTypeId", "" + ToolAppExt.getAppConfig().getAppTypeId());
        paramsMap.put("deviceVersion", Build.VERSION.RELEASE);
        paramsMap.put("appVersion", "8.75.5");
        // device
        paramsMap.put("device", TERMINAL_ANDROID);
        // timestamp
        paramsMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // uToken
        paramsMap.put("uniqueToken", ToolEncode.encodeUrl(UserConfig.getInstance().getOrCreateDeviceId()));
        // 语言编号
        paramsMap.put("language", LanguageManager.getInstance().getAppLanguage4Server());
        // pkgChannel
        paramsMap.put("pkgChannel", "" + ToolAppExt.getAppConfig().getPackageChannel());
        // marketChannelName
        paramsMap.put("marketChannel", ToolEncode.encodeUrl(ToolAppExt.getAppConfig().getMarketChannelName()));
        // appKey
        paramsMap.put("pandaAppId", ToolEncode.encodeUrl(ToolAppExt.getAppConfig().getApplicationId()));
        //saDistinctId
        paramsMap.put("saDistinctId", SensorsManager.getInstance().getDistinctId());

        // longitude、latitude
        Pair<String, String> latLongPair = BaseBusinessCommon.getLocalLatLong();
        if (latLongPair != null) {
            paramsMap.put("longitude", latLongPair.first);
            paramsMap.put("latitude", latLongPair.second);
        }

        return paramsMap;
    }

    private void fillParamsForRNPath(Map<String, String> paramsMap) {
        paramsMap.put("environment", "release");

        // accountToken
        LoginInfoBean loginInfoBean = UserManager.getInstance().getLoginInfo();
        // token falls back to an empty string when no login info exists.
        paramsMap.put("token", loginInfoBean == null ? "" : loginInfoBean.getAccessToken());
        // platform
        paramsMap.put("platform", ToolAppExt.getAppConfig().getPlatform());
    }

    /**
     * Blank input returns an empty string; otherwise the URL is rebuilt from the part before ?
     * plus a merged query, and parameter order follows HashMap iteration, not the original order.
     */
    private String createOriginFinalUrl(String url, HashMap<String, String> paramsMap) {
        if (url == null || url.trim().isEmpty()) {
            return "";
        }

        String[] urlSplitArr = ToolText.split(url, "?");
        if (urlSplitArr == null || urlSplitArr.length == 0) {
            return "";
        }
        // 0 url .com
        String urlPrefix = urlSplitArr[0];

        // 1 url params
        String paramsStr = "";
        if (urlSplitArr.length > 1) {
            paramsStr = urlSplitArr[1];
        }
        // Existing pairs that do not split into at least two parts on = are dropped here and so
        // vanish from the result.
        Map<String, String> appendParamsMap = this.splitUrlParams(paramsStr);

        // When the URL already has parsed pairs, common values overwrite keys of the same name:
        // a=1&device=9 merged with device=2 gives a=1 and device=2. Empty common values never
        // overwrite.
        if (!appendParamsMap.isEmpty()) {
            for (String key : paramsMap.keySet()) {
                if (ToolText.isNotEmpty(key)) {
                    String paramValue = paramsMap.get(key);
                    if (ToolText.isNotEmpty2(paramValue)) {
                        appendParamsMap.put(key, paramValue);
                    }
                }
            }
        }

        // create url
        boolean isAppendParamSep = false;
        StringBuilder urlSb = new StringBuilder(urlPrefix);
        // With no usable existing pairs the common map is written directly. The first kept pair
        // gets ? and later ones &; keys are trimmed, while values are appended with no further
        // encoding.
        for (String key : appendParamsMap.isEmpty() ? paramsMap.keySet() : appendParamsMap.keySet()) {
            if (ToolText.isNotEmpty(key)) {
                String paramValue = appendParamsMap.isEmpty() ? paramsMap.get(key) : appendParamsMap.get(key);
                if (ToolText.isNotEmpty(paramValue)) {
                    urlSb.append(isAppendParamSep ? "&" : "?").append(key.trim()).append("=").append(paramValue);
                    isAppendParamSep = true;
                }
            }
        }

        return urlSb.toString();
    }

    /**
     * Returns an immutable empty map when there is nothing to parse, which callers only read. For
     * a=1&b&c=2 it yields a=1 and c=2, and a repeated key keeps its last value.
     */
    private Map<String, String> splitUrlParams(String paramsStr) {
        if (TextUtils.isEmpty(paramsStr)) {
            return Collections.emptyMap();
        }

        String[] paramsArr = ToolText.split(paramsStr, "&");
        if (paramsArr == null || paramsArr.length == 0) {
            return Collections.emptyMap();
        }

        // split
        Map<String, String> paramsMap = new HashMap<>();
        for (String s : paramsArr) {
            String[] itemParamsArr = ToolText.split(s, "=");
            if (itemParamsArr == null || itemParamsArr.length < 2) {
                continue;
            }
            paramsMap.put(itemParamsArr[0], itemParamsArr[1]);
        }
        return paramsMap;
    }

    /**
     * url中key对应的参数值是否为1
     */
    public boolean checkH5UrlParams(String url, String key) {
        // True only for a numeric value equal to 1: flag=1 gives true, while flag=true, flag=2 or
        // a missing key give false.
        String value = ToolDeepLink.queryParamsValue(url, key);
        if (ToolText.isEmptyOrNull(value) || !ToolNumber.isNumeric(value)) {
            return false;
        }

        return 1 == ToolNumber.toInt(value);
    }

    /**
     * 默认15s加载超时关闭
     */
    public int getLoadingTimeOut(String url) {
        // Value in seconds, read from the loadingTimeOut query parameter when numeric: 30 becomes
        // 15, 0 becomes 15 and 8 stays 8.
        String loadingTimeValue = ToolDeepLink.queryParamsValue(url, "loadingTimeOut");
        int loadingTimeOut = ToolNumber.isNumeric(loadingTimeValue) ? ToolNumber.toInt(loadingTimeValue) : 15;
        if (loadingTimeOut == 0 || loadingTimeOut > 15) {
            // 为0或超过15s时取默认15s
            loadingTimeOut = 15;
        }
        return loadingTimeOut;
    }

}
