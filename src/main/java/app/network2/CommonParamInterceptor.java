/*
 * OkHttp interceptor that stamps each outgoing request with shared headers about the app, device,
 * language, location and user, then signs it. A request whose
 * key_ignore_common_parameter_interceptor header is 1 passes through untouched. Otherwise the
 * header steps write onto a builder copied from the original request, most of them through
 * addHeaderIfAbsent so values the caller already set are kept. signRequest then adds signature
 * headers computed from the access token and, for JSON posts, the parsed body, and the rebuilt
 * request proceeds. The signer is created once per interceptor and reused.
 */
package app.network2;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.ixrotix.panda.android.lib.bug.tracker.BugTrackerHub;
import com.ixrotix.panda.android.lib.s.SBuilder;
import com.ixrotix.panda.android.lib.tool.AppUtilsKt;
import com.ixrotix.panda.android.lib.tool.CodecUtils;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import app.config3.CountryConfigHelper;
import app.qualalix.AppPreferences;
import app.flags.DeviceIdManager;
import app.flags.LanguageManager;
import app.flags.LoginManager;
import app.network.HttpUtils;
import app.tracker.PageTracker;
import app.util3.AppEnvUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;

/**
 * Desc: 通用入参拦截器
 */
public class CommonParamInterceptor implements Interceptor {

    /**
     * Created on first use by getSBuilder and shared by every request going through this
     * interceptor.
     */
    private SBuilder sBuilder;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String isIgnoreCommonParameterInterceptor = request.header("key_ignore_common_parameter_interceptor");
        if ("1".equals(isIgnoreCommonParameterInterceptor)) {
            return chain.proceed(request);
        }

        Request.Builder builder = request.newBuilder();
        // Carries the original method and body onto the copy, so a non-JSON request keeps its body
        // when signRequest builds it.
        builder.method(request.method(), request.body());

        addLongitudeLatitudeHeaders(request, builder);
        addLocationHeaders(builder);
        addBaseHeaders(request, builder);
        addZipCodeHeader(request, builder);
        addTimezoneHeader(request, builder);
        addFreshPlatformHeaders(request, builder);

        // The request built by signRequest, not the original, is what goes down the chain.
        return chain.proceed(signRequest(request, builder));
    }

    private void addBaseHeaders(Request request, Request.Builder builder) {
        // The configured version name wins when it has content; otherwise the installed package's
        // version name is used, and the same value also becomes the User-Agent.
        String versionName = StringUtilsKt.hasContent(AppEnvUtil.getAppConfig().getAppVersionName()) ?
                AppEnvUtil.getAppConfig().getAppVersionName() : AppUtilsKt.getVersionName(AppEnvUtil.getAppContext());
        HttpUtils.addHeaderIfAbsent(request, builder, "version", versionName);
        HttpUtils.addHeaderIfAbsent(request, builder, "platform", AppEnvUtil.getAppConfig().getPlatform());
        // The type header is always the string 1.
        HttpUtils.addHeaderIfAbsent(request, builder, "type", String.valueOf(1));
        HttpUtils.addHeaderIfAbsent(request, builder, "appTypeId", AppEnvUtil.getAppConfig().getAppTypeId());
        HttpUtils.addHeaderIfAbsent(request, builder, "User-Agent", versionName);
        HttpUtils.addHeaderIfAbsent(request, builder, "language", LanguageManager.getInstance().getAppCountryCode());
        HttpUtils.addHeaderIfAbsent(request, builder, "i18n-language", LanguageManager.getInstance().getAppLanguageCode());
        // Boolean preference sent as 1 or 0.
        HttpUtils.addHeaderIfAbsent(request, builder, "i18n-translate-status", AppPreferences.getInstance().isUsI18nTranslateEnabled() ? 1 : 0);
        HttpUtils.addHeaderIfAbsent(request, builder, "countryCode", CountryConfigHelper.getCountryCode());
        HttpUtils.addHeaderIfAbsent(request, builder, "uniqueToken", AppPreferences.getInstance().getDeviceId());
        addSmBlackBoxHeader(request, builder);
        HttpUtils.addHeaderIfAbsent(request, builder, "testGroup", AppPreferences.getInstance().getExperimentalGroup());

        HttpUtils.addHeaderIfAbsent(request, builder, "device_safe_token", AppPreferences.getInstance().getReferrer());
        HttpUtils.addHeaderIfAbsent(request, builder, "marketChannel", AppEnvUtil.getAppConfig().getMarketChannelName());
        HttpUtils.addHeaderIfAbsent(request, builder, "pandaAppId", AppEnvUtil.getAppConfig().getApplicationId());
        HttpUtils.addHeaderIfAbsent(request, builder, "sessionId", PageTracker.getInstance().getSessionId());
    }

    private void addSmBlackBoxHeader(@NonNull Request request, @NonNull Request.Builder builder) {
        // The smBlackBox header is skipped when the id from DeviceIdManager is empty; an exception
        // while adding it goes to the bug tracker instead of failing the request.
        if (!StringUtilsKt.isNotEmpty(DeviceIdManager.Companion.getInstance().getDeviceId())) {
            return;
        }
        try {
            HttpUtils.addHeaderIfAbsent(request, builder, "smBlackBox", DeviceIdManager.Companion.getInstance().getDeviceId());
        } catch (Exception e) {
            BugTrackerHub.Companion.getInstance().logThrowable(e);
        }
    }

    /**
     * 仅在 HPF 逻辑开启时添加生鲜平台相关参数
     */
    private void addFreshPlatformHeaders(Request request, Request.Builder builder) {
        // The region code preference holds a JSON FreshPlatformInfoBean; when parsing yields null
        // or HPF logic is off, none of these headers are added.
        FreshPlatformInfoBean freshPlatformInfoBean = JsonUtils.fromJson(AppPreferences.getInstance().getRegionCode(), FreshPlatformInfoBean.class);
        if (freshPlatformInfoBean != null && freshPlatformInfoBean.isHpfLogic()) {
            HttpUtils.addHeaderIfAbsent(request, builder, "portalId", freshPlatformInfoBean.getPortalId());
            HttpUtils.addHeaderIfAbsent(request, builder, "regionId", freshPlatformInfoBean.getRegionId());
            // The city name is URL-encoded before it is used as a header value.
            HttpUtils.addHeaderIfAbsent(request, builder, "hpfCityName", CodecUtils.urlEncode(freshPlatformInfoBean.getCityName()));
            HttpUtils.addHeaderIfAbsent(request, builder, "hpfCityId", freshPlatformInfoBean.getHpfCityId());
            // userId is sent only while login info exists.
            if (LoginManager.getInstance().getLoginInfo() != null) {
                HttpUtils.addHeaderIfAbsent(request, builder, "userId", LoginManager.getInstance().getLoginInfo().getUserId());
            }
        }
    }

    private void addLocationHeaders(Request.Builder builder) {
        // Uses addHeader, not addHeaderIfAbsent, so a caller-set realLatitude or realLongitude
        // gets a second value rather than being kept alone.
        LocationModel data = AppPreferences.getInstance().getHomeLocation();
        if (data != null) {
            int isMockLocation = data.isFromMockProvider() ? 1 : 0;
            builder.addHeader("realLatitude", data.getLatitude())
                    .addHeader("realLongitude", data.getLongitude())
                    .addHeader("isMockLocation", String.valueOf(isMockLocation));
        }
    }

    /**
     * 截取到小数点后5位；请求中没有经纬度时，使用缓存的经纬度
     */
    private void addLongitudeLatitudeHeaders(Request request, Request.Builder builder) {
        // Truncates to five digits after the dot: 121.4737021 has dot index 3 and length 11, so
        // lon is 7, the substring ends at 3 + 6 and gives 121.47370; 121.47 gives lon 2 and stays
        // whole. Without a dot indexOf is -1, so a value longer than five characters is cut to its
        // first five.
        String longitude = request.header("longitude");
        String latitude = request.header("latitude");
        // Any exception here is printed and the caller's original headers are left as they were.
        try {
            if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
                longitude = "";
                latitude = "";
            } else {
                int lon = longitude.length() - longitude.indexOf(".") - 1;
                String truncatedLongitude = longitude.substring(0, lon > 5 ? longitude.indexOf(".") + 6 : longitude.length());
                int lat = latitude.length() - latitude.indexOf(".") - 1;
                latitude = latitude.substring(0, lat > 5 ? latitude.indexOf(".") + 6 : latitude.length());
                longitude = truncatedLongitude;
                // header() replaces the caller's values with the truncated ones.
                builder.header("longitude", longitude).header("latitude", latitude);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs only when the request had no usable pair; the cached coordinates from
        // getLocalLatLong are added only if both parts are non-empty, so a request can go out with
        // no coordinates at all.
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
            String[] LonLatInfo = null;
            Pair<String, String> stringStringPair = BaseBusinessCommon.getLocalLatLong();
            if (stringStringPair != null) {
                LonLatInfo = new String[]{stringStringPair.first, stringStringPair.second};
            }
            if (LonLatInfo != null) {
                longitude = LonLatInfo[0];
                latitude = LonLatInfo[1];
            }
            if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                builder.addHeader("longitude", longitude).addHeader("latitude", latitude);
            }
        }
    }

    private void addTimezoneHeader(Request request, Request.Builder builder) {
        HttpUtils.addHeaderIfAbsent(request, builder, "timezoneOffset", SensorsManager.getInstance().getTimezoneOffset());
    }

    private void addSignedParams(Request.Builder builder, Map<String, Object> oriParams, String accessToken) {
        // Signing runs in two rounds. The first signs the body parameters with the token and
        // cipher; its output becomes headers and is merged into a separate map, leaving oriParams,
        // which signRequest later turns into the body, without those values. The second round
        // signs the merged map together with the platform, and its output is added as further
        // headers.
        Map<String, Object> signParams = getSBuilder().s(oriParams, accessToken, AppEnvUtil.getAppConfig().getSignCipher());
        Map<String, Object> params = new HashMap<>();
        if (oriParams != null) {
            Set<String> keys = oriParams.keySet();
            for (String key : keys) {
                params.put(key, oriParams.get(key));
            }
        }
        if (signParams != null) {
            Set<String> keys = signParams.keySet();
            for (String key : keys) {
                HttpUtils.addHeaderIfValid(builder, key, signParams.get(key));
                params.put(key, signParams.get(key));
            }
        }
        Map<String, Object> signWithSecretParams = getSBuilder().s(params, accessToken, AppEnvUtil.getAppConfig().getPlatform(), AppEnvUtil.getAppConfig().getSignCipher());
        if (signWithSecretParams != null) {
            Set<String> keys = signWithSecretParams.keySet();
            for (String key : keys) {
                HttpUtils.addHeaderIfValid(builder, key, signWithSecretParams.get(key));
            }
        }
    }

    private void addZipCodeHeader(Request request, Request.Builder builder) {
        HttpUtils.addHeaderIfAbsent(request, builder, "zipCode", AppPreferences.getInstance().getZipCode());
    }

    /**
     * JSON posts are signed over their parsed body and rebuilt from that map; any other request is
     * signed with a null parameter map and keeps its original body.
     */
    private Request signRequest(Request request, Request.Builder builder) {
        String accessToken = getAccessToken();
        if (HttpUtils.isJsonPost(request)) {
            Map<String, Object> paramsMap = HttpUtils.parseRequestBody(request);
            addSignedParams(builder, paramsMap, accessToken);
            return HttpUtils.buildJsonPost(builder, paramsMap);
        } else {
            addSignedParams(builder, null, accessToken);
            return builder.build();
        }
    }

    /**
     * synchronized because OkHttp can run interceptors on several threads at once; the lock
     * ensures a single SBuilder is created.
     */
    private synchronized SBuilder getSBuilder() {
        if (sBuilder == null) {
            sBuilder = new SBuilder();
        }
        return sBuilder;
    }

    /**
     * Returns the empty string when nobody is logged in, and null only if the stored login info
     * holds a null token.
     */
    @Nullable
    private String getAccessToken() {
        String accessToken = "";
        LoginInfoBean loginInfoBean = LoginManager.getInstance().getLoginInfo();
        if (loginInfoBean != null) {
            accessToken = loginInfoBean.getAccessToken();
        }
        return accessToken;
    }
}
