package app.config3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.common.config.system.ISystemConfig;
import com.zalnonex.app.pandah4a.base.common.config.system.entity.LimitApiConfigModel;

import java.util.List;

import kotlin.Pair;

import kotlin.Triple;

public interface AppNetConfig extends ISystemConfig {
    boolean isDebug();
    boolean isLogEnabled();
    String getEnvName();
    /**
     * 1 domestic, 20 staging, 99 preview; any other value is the general environment.
     */
    int getEnvType();
    String getBuildType();
    boolean isSafeMode();
    /** A release build is one that is not a debug build. */
    default boolean isRelease() {
        return !isDebug();
    }
    /**
     * Whether the web pages get the common params appended to every URL, not only to internal
     * ones. No config of the app turns it on.
     */
    default boolean isAppendParamsToAllUrls() {
        return false;
    }
    /**
     * The app-store page the in-app update opens (the caller appends ?id=<package> and opens it in
     * the Play Store app).
     */
    @NonNull
    default String getMarketUrl() {
        return "https://play.google.com/store/apps/details";
    }
    @NonNull
    String getChannel();
    @NonNull
    String getVersionName();
    String getAppVersionCode();
    int getTimeoutSeconds();
    int getRetryCount();
    @NonNull
    String getCdnHost();
    String getImageHost();
    @NonNull String getApiPrefix();
    @NonNull
    String getServerUrl();
    /**
     * May return null, so check it before reading its URLs.
     */
    @Nullable
    ServerEndpoint getEndpoint();
    @NonNull
    List<String> getHosts();
    @NonNull
    String getUserAgent();
    @NonNull Triple<String, String, String> getSignParams();
    String getAppKey();

    @NonNull
    String getPayHost();
    String getLogUrl();

    String getH5Url();
    String getAgreementUrl();
    String getPrivacyUrl();
    String getSplashUrl();
    String getCityCode();
    boolean isWxCheckSignature();
    @NonNull
    Pair<String, String> getLocationRange();
    String getCountryCode();
    List<String> getWhiteList();
    @NonNull
    List<String> getBlockedUrls();
    @NonNull
    List<String> getWhiteListUrls();
    @NonNull
    String getLanguage();
    @NonNull
    String getRegion();
    @NonNull
    String getDeviceId();
    @NonNull
    String getToken();
    @NonNull
    String getSid();
    String getPushToken();
    LimitApiConfigModel getLimitApiConfig();
    String getSecret();
    @NonNull Pair<String, String> getPairValues();

    void clearSession();

}
