/*
 * Adds a common set of headers to every outgoing OkHttp request and then rebuilds the request with
 * extra header entries computed from the body and access token. intercept copies the request into
 * a builder and calls the header helpers in a fixed order. createSignRequest runs last because it
 * is the step that builds the final Request, so every earlier header must already be on the
 * builder. A request carrying the ignore header with value "1" bypasses all of this. The only
 * shared state is the lazily created SBuilder, which is guarded by a synchronized getter.
 */
package com.zalnonex.app.pandah4a.base.net.retrofit.interceptor;

import android.text.TextUtils;
import android.util.Pair;

import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;
import com.zalnonex.app.pandah4a.base.manager.RiskControlManager;
import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.zalnonex.app.pandah4a.base.net.retrofit.ToolRetrofit;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.bi.tracker.Tracker;
import com.ixrotix.panda.android.lib.bug.tracker.BugTrackerHub;
import com.ixrotix.panda.android.lib.s.SBuilder;
import com.ixrotix.panda.android.lib.tool.ToolApp;
import com.ixrotix.panda.android.lib.tool.ToolEncode;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拦截器，Retrofit 添加公共参数到Header
 */
public class CommonParameterInterceptor implements Interceptor {
    /**
     * Header name a caller sets to "1" to skip this interceptor; any other value, or no value,
     * lets processing continue.
     */
    public static final String KEY_IGNORE_INTERCEPTOR = "key_ignore_common_parameter_interceptor";

    /**
     * Created on first use and only read through getSignBuilder, so one instance serves every
     * request handled by this interceptor.
     */
    private SBuilder signBuilder;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();

        // 不添加公共参数
        if ("1".equals(oldRequest.header(KEY_IGNORE_INTERCEPTOR))) {
            return chain.proceed(oldRequest);
        }

        Request.Builder builder = oldRequest.newBuilder();
        // Puts the original method and body back on the builder so the rebuilt request keeps them.
        builder.method(oldRequest.method(), oldRequest.body());

        // 添加位置信息到Header
        addLocationToHeader(oldRequest, builder);

        // 添加GPS位置信息到Header
        addGpsLocationToHeader(builder);

        addAppInfoToHeader(oldRequest, builder);

        addZipCodeToHeader(oldRequest, builder);

        addSensorsTimezoneOffset(oldRequest, builder);

        // 添加fresh 的 hpf 头
        addFreshPlatformHeader(oldRequest, builder);

        // Must stay last: it builds the Request, and headers added after this point would be lost.
        Request signRequest = createSignRequest(oldRequest, builder);

        return chain.proceed(signRequest);
    }

    /**
     * Standard JSON POST bodies are parsed into a map, so the body parameters go into the header
     * computation and the body is rebuilt from that map; every other request goes in with null
     * parameters and keeps its body.
     */
    private Request createSignRequest(Request oldRequest, Request.Builder builder) {
        String token = getToken();
        Request signRequest;
        if (ToolRetrofit.isPostMethodStandardJson(oldRequest)) {
            // 构造新的 Body
            Map<String, Object> originParamMap = ToolRetrofit.createParamsFromBuffer(oldRequest);
            // 添加 signData
            addSignToHeader(builder, originParamMap, token);
            // 构造新的 json 请求
            signRequest = ToolRetrofit.createJsonRequest(builder, originParamMap);
        } else {
            // 添加 signData

            addSignToHeader(builder, null, token);
            signRequest = builder.build();

        }
        return signRequest;
    }

    /**
     * Runs SBuilder twice and chains the results. The first call's output is added as headers and
     * merged into a copy of the body parameters. The second call then gets that merged map plus
     * the platform, and its output is added as headers too. The second round therefore depends on
     * the first. Null parameters or a null result just skip the matching loop.
     */
    private void addSignToHeader(Request.Builder builder, Map<String, Object> originParams, String token) {

        Map<String, Object> newHeaderMap =
                getSignBuilder().s(originParams, token, ToolAppExt.getAppConfig().getSignCipher());
        // A copy is used so the first-round entries never go into the map that createJsonRequest
        // later turns back into the body.
        Map<String, Object> originParamsTemp = new HashMap<>();
        if (originParams != null) {
            for (String key : originParams.keySet()) {
                originParamsTemp.put(key, originParams.get(key));
            }
        }
        if (newHeaderMap != null) {
            for (String key : newHeaderMap.keySet()) {
                ToolRetrofit.addHeaderParam(builder, key, newHeaderMap.get(key));
                originParamsTemp.put(key, newHeaderMap.get(key));
            }
        }
        Map<String, Object> signHeaderMap =
                getSignBuilder().s(originParamsTemp, token, ToolAppExt.getAppConfig().getPlatform(),
                        ToolAppExt.getAppConfig().getSignCipher());
        if (signHeaderMap != null) {
            for (String key : signHeaderMap.keySet()) {
                ToolRetrofit.addHeaderParam(builder, key, signHeaderMap.get(key));
            }
        }

    }

    private void addZipCodeToHeader(Request request, Request.Builder builder) {
        String zipCode = UserConfig.getInstance().getZipCode();
        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "zipCode", zipCode);

    }

    private void addSensorsTimezoneOffset(Request request, Request.Builder builder) {
        String timezoneOffset = SensorsManager.getInstance().getTimezoneOffset();
        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "timezoneOffset",
                timezoneOffset);

    }

    /**
     * The version comes from the app config when that value is not empty. Otherwise it falls back
     * to the installed package's version name. The same value also builds User-Agent.
     */
    private void addAppInfoToHeader(Request request,
                                    Request.Builder builder) {
        String versionName;
        if (ToolText.isNotEmpty2(ToolAppExt.getAppConfig().getAppVersionName())) {
            versionName = ToolAppExt.getAppConfig().getAppVersionName();
        } else {
            versionName = ToolApp.getVersionName(ToolAppExt.getAppContext());
        }
        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "version", versionName);
        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "platform",
                ToolAppExt.getAppConfig().getPlatform());
        // The type header is always the fixed value "1".
        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "type",
                String.valueOf(1));
        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "appTypeId",
                ToolAppExt.getAppConfig().getAppTypeId());
        // User-Agent is the chosen version name followed by "&OKPOS".
        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "User-Agent",
                versionName + "&OKPOS");
        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "language",
                LanguageManager.getInstance().getAppLanguage4Server());

        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "countryCode",
                CountryConfig.getCountryCode());
        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "uniqueToken",
                UserConfig.getInstance().getOrCreateDeviceId());

        // Called here so the blackBox header goes in with the other device-identity headers.
        addBlackBox(request, builder);

        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "testGroup",
                UserConfig.getInstance().getExperimentalGroup());

        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "device_safe_token",
                UserConfig.getInstance().getDeviceSafeToken());

        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "marketChannel",
                ToolAppExt.getAppConfig().getMarketChannelName());

        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "pandaAppId",
                ToolAppExt.getAppConfig().getApplicationId());

        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "sessionId",
                Tracker.getInstance().getSessionId());
    }

    private void addBlackBox(Request request,
                             Request.Builder builder) {
        // Only a non-empty value is sent. Any exception from adding it is reported to BugTracker,
        // so it cannot fail the request.
        if (ToolText.isNotEmpty(RiskControlManager.Companion.getIns().getBlackBoxShuMei())) {
            try {
                ToolRetrofit.addHeaderParamIfNotExist(request, builder,
                        "smBlackBox", RiskControlManager.Companion.getIns().getBlackBoxShuMei());
            } catch (Exception e) {
                BugTrackerHub.Companion.getInstance().logThrowable(e);
            }
        }
    }

    /**
     * Reads the coordinates the caller already set on the request. Only when either one is missing
     * or empty does it fall back to BaseBusinessCommon.getLocalLatLong. The caller's coordinates are
     * rewritten cut to 5 decimals; fallback headers only when both fallback values are non-empty.
     */
    private void addLocationToHeader(Request request,
                                     Request.Builder builder) {

        String currentLongitude = request.header("longitude");
        String currentLatitude = request.header("latitude");

        String longitude = "";
        String latitude = "";
        try {
            // 保留最多 5 位小数
            if (!TextUtils.isEmpty(currentLongitude) && !TextUtils.isEmpty(currentLatitude)) {
                longitude =
                        currentLongitude.substring(0, currentLongitude.length() -
                                currentLongitude.indexOf(".") - 1 > 5 ? currentLongitude.indexOf(".") + 6 :
                                currentLongitude.length());
                latitude =
                        currentLatitude.substring(0, currentLatitude.length() - currentLatitude.indexOf(".") - 1 > 5 ?
                                currentLatitude.indexOf(".") + 6 : currentLatitude.length());
                builder.header("longitude", longitude).header("latitude", latitude);
            }
        } catch (Exception e) {
            e.printStackTrace();
            longitude = currentLongitude;
            latitude = currentLatitude;
        }

        // Reached with empty values only when the request lacked a coordinate, because the try
        // block never empties a non-empty pair.
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
            Pair<String, String> localLatLongPair = BaseBusinessCommon.getLocalLatLong();
            if (localLatLongPair != null) {
                longitude = localLatLongPair.first;
                latitude = localLatLongPair.second;
            }

            if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                builder.addHeader("longitude", longitude)
                        .addHeader("latitude", latitude);
            }
        }
    }

    /**
     * Uses addHeader directly, not the if-not-exist helper, so these values are appended whatever
     * the caller set. isMockLocation is 1 when the stored fix came from a mock provider and 0
     * otherwise. Nothing is added when no GPS location is stored.
     */
    private void addGpsLocationToHeader(Request.Builder builder) {
        LocationModel locationModel = UserConfig.getInstance().getGpsLocation();
        if (locationModel != null) {
            int valueOfIsMockLocation = locationModel.isFromMockProvider() ? 1 : 0;
            builder.addHeader("realLatitude", locationModel.getLatitude())
                    .addHeader("realLongitude", locationModel.getLongitude())
                    .addHeader("isMockLocation",
                            String.valueOf(valueOfIsMockLocation));
        }
    }

    /**
     * The stored JSON is parsed again on every request. A missing or unparsable value, or a bean
     * whose isHpfLogic is false, adds none of these headers.
     */
    private void addFreshPlatformHeader(Request request, Request.Builder builder) {
        FreshPlatformInfoBean freshPlatformInfoBean =
                ToolJson.json2Object(UserConfig.getInstance().getFreshPlatformInfoJson(),
                        FreshPlatformInfoBean.class);

        if (freshPlatformInfoBean == null || !freshPlatformInfoBean.isHpfLogic()) {
            return;
        }

        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "portalId",
                freshPlatformInfoBean.getPortalId());
        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "regionId",
                freshPlatformInfoBean.getRegionId());
        // The city name is URL-encoded before it is used as a header value.
        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "hpfCityName",
                ToolEncode.encodeUrl(freshPlatformInfoBean.getCityName()));
        ToolRetrofit.addHeaderParamIfNotExist(request, builder, "hpfCityId",
                freshPlatformInfoBean.getHpfCityId());

        // userId is sent only when login info exists. With no logged-in user the header is left
        // out.
        if (null != UserManager.getInstance().getLoginInfo()) {
            ToolRetrofit.addHeaderParamIfNotExist(request, builder, "userId",
                    UserManager.getInstance().getLoginInfo().getUserId());
        }

    }

    /**
     * No login info gives an empty token, not null.
     */
    private String getToken() {
        LoginInfoBean tokenInfo = UserManager.getInstance().getLoginInfo();
        return tokenInfo != null ? tokenInfo.getAccessToken() : "";
    }

    /**
     * Synchronized so that requests intercepted on several threads at once cannot each create
     * their own SBuilder.
     */
    private synchronized SBuilder getSignBuilder() {
        if (signBuilder == null) {
            signBuilder = new SBuilder();
        }
        return signBuilder;
    }
}
