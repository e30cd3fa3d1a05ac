/*
 * Builds a Retrofit implementation of an API interface against a base URL, using an OkHttp client
 * whose interceptor adds to every outgoing request. For each request the interceptor adds location
 * headers, then an authorization header, refreshing an expired token through the same chain first,
 * then version, platform and type headers, and finally sends the request. getApi returns the
 * instance made in the constructor; for a different base URL it builds a new Retrofit and client
 * on every call.
 */
package com.zalnonex.app.pandah4a.base.service;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.model.homepager.HomeLocation;
import com.zalnonex.app.pandah4a.ui.login.model.TokenInfo;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseService<T> {

    private String mUrl;

    private Class<T> mApiClass;

    private T mApi;

    public BaseService(String url, Class<T> apiClass) {
        mUrl = url;
        // getRetrofit() reads mUrl, so mUrl has to be assigned first.
        mApi = getRetrofit().create(apiClass);
        mApiClass = apiClass;
    }

    private void addAppInfo(Request orignRequest, Request.Builder builder) {
        addHeaderParam(orignRequest, builder, "version", AppContext.versionName());
        addHeaderParam(orignRequest, builder, "platform", AppContext.getPlatForm());
        addHeaderParam(orignRequest, builder, "type", String.valueOf(1));
    }

    /**
     * The header is added only when the original request has no value for it, so a header the API
     * method sets itself takes precedence over the default.
     */
    private void addHeaderParam(Request orignRequest, Request.Builder builder, String key, String value) {
        if (orignRequest != null && !TextUtils.isEmpty(key) && TextUtils.isEmpty(orignRequest.header(key)) && builder != null) {
            builder.addHeader(key, value);
        }
    }

    private void addLocation(Request orignRequest, Request.Builder builder) {
        String info = "";
        String longitude = orignRequest.header("longitude");
        String latitude = orignRequest.header("latitude");
        // The location stored under index_location is used only when either coordinate header is
        // missing. The headers are then added only if both values are non-empty; otherwise the
        // request goes on without them.
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
            HomeLocation location = App.getLocation("index_location");
            if (location != null) {
                longitude = String.valueOf(location.getLongitude());
                latitude = String.valueOf(location.getLatitude());
                info = "未手动设置经纬度，默认获取首页经纬度lng:" + longitude + "|lat:" + latitude;
            }
            if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                builder.addHeader("longitude", longitude).addHeader("latitude", latitude);
            }
        } else {
            info = "已手动设置经纬度" + "lng:" + longitude + "|lat:" + latitude;
        }

        // info stays empty when a coordinate header was missing and no stored location was found.
        LogUtils.logFormat(this, "addLocation", info);
    }

    /**
     * Adds the access token, refreshing it first when it has expired.
     */
    private void addTokenInfo(Interceptor.Chain chain, Request origRequest, Request.Builder builder) throws IOException {
        String authorization = "";
        TokenInfo tokenInfo = App.getTokenInfo();
        TokenInfo info = tokenInfo;
        if (info != null) {
            // A refresh is tried only when a token exists, isNull() is false and its end time in
            // epoch milliseconds is at or before now. If refreshToken yields null, the previous
            // token is still sent.
            if (!info.isNull() && info.getEndTime() <= System.currentTimeMillis()) {
                info = refreshToken(chain, origRequest, info);
                if (info == null) {
                    info = tokenInfo;
                }
            }
        }

        if (info != null) {
            authorization = info.getAccessToken();
        }

        if (!TextUtils.isEmpty(authorization)) {
            builder.addHeader("authorization", authorization);
        }
    }

    private OkHttpClient getOkHttpClient() {
        return new OkHttpClient().newBuilder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request orignRequest = chain.request();
                        Request.Builder builder = orignRequest.newBuilder();
                        builder.method(orignRequest.method(), orignRequest.body());

                        addLocation(orignRequest, builder);
                        // The token step may send its own refresh request through chain.proceed,
                        // so that call finishes before the request built here is sent below.
                        addTokenInfo(chain, orignRequest, builder);
                        addAppInfo(orignRequest, builder);

                        Request request = builder.build();

                        LogUtils.logFormat(this, "intecept", request);

                        Response response = chain.proceed(request);
                        return response;
                    }
                })
                .readTimeout(60, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(60, TimeUnit.SECONDS)//设置写的超时时间
                .connectTimeout(60, TimeUnit.SECONDS)//设置连接超时时间
                .build();
    }

    private Retrofit getRetrofit() {
        return getRetrofit(mUrl);
    }

    private Retrofit getRetrofit(String url) {
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        OkHttpClient okHttpClient = getOkHttpClient();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit;
    }

    /**
     * Posts the refresh token as a form to the oauth2 refresh path under the app base URL, reusing
     * the original request's headers plus app info. On success the result member of the JSON body
     * is parsed into a TokenInfo, stored with App.setTokenInfo and read back. On failure the
     * response is closed and the token passed in is returned unchanged.
     */
    private TokenInfo refreshToken(Interceptor.Chain chain, Request origRequest, TokenInfo info) throws IOException {
        FormBody body = new FormBody.Builder()
                .add("refreshToken", info.getRefresh_token())
                .add("grantType", "refreshToken")
                .build();

        Request.Builder builder = origRequest.newBuilder();
        addAppInfo(origRequest, builder);

        Request refreshRequest = builder.url(AppContext.getBaseUrl() + "api/oauth2/refresh/token")
                .post(body).build();

        Response refreshResponse = chain.proceed(refreshRequest);

        if (refreshResponse.isSuccessful()) {
            String bodyStr = refreshResponse.body().string();
            JsonElement jsonElement = new JsonParser().parse(bodyStr);
            info = JsonUtils.fromJson(jsonElement.getAsJsonObject().get("result"), TokenInfo.class);
            App.setTokenInfo(info);
            info = App.getTokenInfo();
        } else {
            refreshResponse.close();
        }

        return info;
    }

    public T getApi() {
        return mApi;
    }

    public T getApi(String url) {
        // An equal URL reuses the cached instance; any other URL builds a new client and Retrofit
        // each time, with nothing cached.
        if (!mUrl.equals(url)) {
            return getRetrofit(url).create(mApiClass);
        }

        return mApi;
    }


}
