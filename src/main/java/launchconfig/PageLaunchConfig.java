/*
 * Holds the settings the network layer reads through AppNetConfig, built on top of
 * SystemConfigImpl. Each setter stores one field and returns this, so a config is built by
 * chaining setters. A getter called before its setter runs returns null, 0 or false. Most getters
 * return a single field, but their names seldom match the field names, so the setter that feeds
 * each getter must be traced by hand. The debug flag is fixed in the constructor, getServerUrl and
 * isWxCheckSignature depend on no setter, and clearSession resets the shared RetrofitManager.
 */
package launchconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.common.config.system.entity.LimitApiConfigModel;
import com.zalnonex.app.pandah4a.common.config.system.SystemConfigImpl;

import java.util.List;

import kotlin.Pair;

import kotlin.Triple;

import app.config3.AppNetConfig;
import app.config3.CountryConfigHelper;
import app.config3.ServerEndpoint;

import app.network.RetrofitManager;

public class PageLaunchConfig  extends SystemConfigImpl implements AppNetConfig {
    private Pair<String, String> secondaryPair;

    private String redirectUrl;

    private String webUrl;

    private Triple<String, String, String> headerTriple;

    private String serverTag;

    private Pair<String, String> primaryPair;

    private LimitApiConfigModel limitConfig;

    private List<String> tags;

    private String referrer;

    private String fallbackUrl;

    private String userAgent;

    private List<String> excludeList;

    private String sourcePage;

    private int pageSize;

    private String serverName;

    private String shopId;

    private String cacheKey;

    private List<String> queryList;

    private String cachePath;

    private String userToken;

    private String sessionId;

    private String trackId;

    private ServerEndpoint pageType;

    private List<String> blockedPaths;

    private String pageId;

    private String channel;

    private boolean pwaEnabled;

    private String cityCode;

    private String sceneType;

    private String userId;

    private String addressId;

    private String bizTag;

    private String sessionToken;

    private boolean debugMode;


    private String returnUrl;

    private String shareTitle;

    private String regionCode;


    private String platform;

    private int pageIndex;

    private String bizNumber;

    private String appId;

    private int envType;

    /**
     * debugMode has no setter. It is fixed here and decides both isDebug and isSafeMode for the
     * object's lifetime.
     */
    public PageLaunchConfig(boolean debugMode) {
        // The parent receives the inverse of debugMode, as isSafeMode also returns !isDebug(). For
        // example, new PageLaunchConfig(true) passes false up and reports isDebug true and
        // isSafeMode false.
        super(!debugMode);
        this.debugMode = debugMode;
    }

    @Override
    public String getCountryCode() {
        // Returns the value stored by setReferrer.
        return referrer;
    }

    public PageLaunchConfig setReferrer(@NonNull String referrer) {
        this.referrer = referrer;
        return this;
    }

    @Override
    public String getAppKey() {
        // Returns the value stored by setCacheKey.
        return cacheKey;
    }

    public PageLaunchConfig setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    @NonNull
    @Override
    public String getChannel() {
        // Returns the value stored by setAppId, not the one stored by setChannel; it stays null
        // until setAppId runs.
        return appId;
    }

    public PageLaunchConfig setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
        return this;
    }

    @Override
    public String getAppVersionCode() {
        // Returns the value stored by setShareTitle.
        return shareTitle;
    }

    public PageLaunchConfig setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
        return this;
    }

    @NonNull
    @Override
    public Pair<String, String> getLocationRange() {
        // Returns the pair built by setPrimaryPair; for example, setPrimaryPair("a", "b") yields
        // Pair("a", "b").
        return primaryPair;
    }

    public PageLaunchConfig setPrimaryPair(String primaryKey, String primaryValue) {
        // Each call builds a new Pair and replaces the old one, so only the last key and value are
        // kept.
        this.primaryPair = new Pair<>(primaryKey, primaryValue);
        return this;
    }

    @NonNull
    @Override
    public String getCdnHost() {
        // Returns the value stored by setUserToken.
        return userToken;
    }

    public PageLaunchConfig setUserToken(String userToken) {
        this.userToken = userToken;
        return this;
    }

    @Override
    public String getImageHost() {
        // Returns the value stored by setWebUrl.
        return webUrl;
    }

    public PageLaunchConfig setWebUrl(String webUrl) {
        this.webUrl = webUrl;
        return this;
    }

    public PageLaunchConfig setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public PageLaunchConfig setRegionCode(String regionCode) {
        this.regionCode = regionCode;
        return this;
    }

    public PageLaunchConfig setPageId(String pageId) {
        this.pageId = pageId;
        return this;
    }

    public PageLaunchConfig setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
        return this;
    }

    public PageLaunchConfig setSessionToken(@NonNull String sessionToken) {
        this.sessionToken = sessionToken;
        return this;
    }

    public PageLaunchConfig setTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public PageLaunchConfig setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }

    public PageLaunchConfig setBizNumber(String bizNumber) {
        this.bizNumber = bizNumber;
        return this;
    }

    public PageLaunchConfig setSourcePage(@NonNull String sourcePage) {
        this.sourcePage = sourcePage;
        return this;
    }

    @NonNull
    @Override
    public String getApiPrefix() {
        // Returns the value stored by setUserId.
        return userId;
    }

    public PageLaunchConfig setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    public PageLaunchConfig setBizTag(@NonNull String bizTag) {
        this.bizTag = bizTag;
        return this;
    }

    @Override
    public LimitApiConfigModel getLimitApiConfig() {
        // Returns the model stored by setLimitConfig.
        return limitConfig;
    }

    public PageLaunchConfig setLimitConfig(@NonNull LimitApiConfigModel limitConfig) {
        this.limitConfig = limitConfig;
        return this;
    }

    @NonNull
    @Override
    public String getServerUrl() {
        // Reads no field and returns the URL that CountryConfigHelper gives for the argument
        // "None", so no setter changes the server URL.
        return CountryConfigHelper.getAppUrl("None");
    }


    @NonNull
    @Override
    public String getUserAgent() {
        return userAgent;
    }

    public PageLaunchConfig setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public PageLaunchConfig setCityCode(@NonNull String cityCode) {
        this.cityCode = cityCode;
        return this;
    }


    public PageLaunchConfig setExcludeList(List<String> excludeList) {
        this.excludeList = excludeList;
        return this;
    }

    @NonNull
    @Override
    public String getEnvName() {
        // Returns the value stored by setSourcePage.
        return sourcePage;
    }

    @Override
    public int getTimeoutSeconds() {
        // Returns the int stored by setPageSize; it is 0 until that setter runs.
        return pageSize;
    }

    public PageLaunchConfig setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public PageLaunchConfig setCachePath(String cachePath) {
        this.cachePath = cachePath;
        return this;
    }

    @Override
    public String getLogUrl() {
        // Returns the value stored by setCachePath.
        return cachePath;
    }

    public PageLaunchConfig setServerTag(@NonNull String serverTag) {
        this.serverTag = serverTag;
        return this;
    }

    /**
     * Like setPrimaryPair, this replaces the whole pair. It is read back through getPairValues.
     */
    public PageLaunchConfig setSecondaryPair(String secondaryKey, String secondaryValue) {
        this.secondaryPair = new Pair<>(secondaryKey, secondaryValue);
        return this;
    }

    public PageLaunchConfig setShopId(@NonNull String shopId) {
        this.shopId = shopId;
        return this;
    }

    @NonNull
    @Override
    public List<String> getHosts() {
        // Returns the list stored by setTags.
        return tags;
    }

    @Override
    public String getSplashUrl() {
        // Returns the value stored by setRedirectUrl.
        return redirectUrl;
    }

    public PageLaunchConfig setSceneType(@NonNull String sceneType) {
        this.sceneType = sceneType;
        return this;
    }

    public PageLaunchConfig setTrackId(String trackId) {
        this.trackId = trackId;
        return this;
    }

    @NonNull
    public PageLaunchConfig setHeaderTriple(@NonNull Triple<String, String, String> headerTriple) {
        this.headerTriple = headerTriple;
        return this;
    }

    public PageLaunchConfig setPageType(@NonNull ServerEndpoint pageType) {
        this.pageType = pageType;
        return this;
    }

    @NonNull
    public PageLaunchConfig setQueryList(@NonNull List<String> queryList) {
        this.queryList = queryList;
        return this;
    }

    @NonNull
    @Override
    public Pair<String, String> getPairValues() {
        return secondaryPair;
    }

    public PageLaunchConfig setAppId(@NonNull String appId) {
        this.appId = appId;
        return this;
    }


    @NonNull
    public PageLaunchConfig setBlockedPaths(@NonNull List<String> blockPaths) {
        this.blockedPaths = blockPaths;
        return this;
    }

    @Override
    public int getRetryCount() {
        // Returns the int stored by setPageIndex; it is 0 until that setter runs.
        return pageIndex;
    }

    @Nullable
    @Override
    public ServerEndpoint getEndpoint() {
        // Returns the endpoint stored by setPageType; being @Nullable, it may return null before
        // that setter runs.
        return pageType;
    }

    public PageLaunchConfig setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    @Override
    public String getPushToken() {
        // Returns the value stored by setBizTag.
        return bizTag;
    }

    public PageLaunchConfig setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    @NonNull
    @Override
    public String getToken() {
        // Returns the value stored by setBizNumber.
        return bizNumber;
    }

    public PageLaunchConfig setPlatform(@NonNull String platform) {
        // Stores the value here for getRegion and also hands it to SystemConfigImpl through
        // super.setPlatform, so both classes receive the same value from one call.
        this.platform = platform;
        super.setPlatform(platform);
        return this;
    }

    @NonNull
    @Override
    public String getCityCode() {
        return cityCode;
    }

    @NonNull
    @Override
    public Triple<String, String, String> getSignParams() {
        // Returns the triple stored by setHeaderTriple.
        return headerTriple;
    }

    public PageLaunchConfig setPwaEnabled(boolean pwaEnabled) {
        this.pwaEnabled = pwaEnabled;
        return this;
    }

    @NonNull
    @Override
    public String getPayHost() {
        // Returns the value stored by setShopId.
        return shopId;
    }


    @NonNull
    @Override
    public String getVersionName() {
        // Returns the value stored by setPageId.
        return pageId;
    }

    @NonNull
    @Override
    public List<String> getWhiteListUrls() {
        // Returns the list stored by setQueryList.
        return queryList;
    }


    @NonNull
    @Override
    public String getRegion() {
        // Returns the value stored by setPlatform.
        return platform;
    }

    @NonNull
    @Override
    public String getPrivacyUrl() {
        // Returns the value stored by setServerTag.
        return serverTag;
    }


    @Override
    public String getSecret() {
        // Returns the value stored by setFallbackUrl.
        return fallbackUrl;
    }

    @Override
    public String getDeviceId() {
        // Returns the value stored by setSceneType.
        return sceneType;
    }

    @NonNull
    @Override
    public List<String> getBlockedUrls() {
        // Returns the list stored by setBlockedPaths.
        return blockedPaths;
    }

    @NonNull
    @Override
    public String getAgreementUrl() {
        // Returns the value stored by setServerName.
        return serverName;
    }

    public PageLaunchConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    @Override
    public String getLanguage() {
        // Returns the value stored by setRegionCode.
        return regionCode;
    }



    @Override
    public String getH5Url() {
        // Returns the value stored by setTrackId.
        return trackId;
    }


    @Override
    public boolean isDebug() {
        return debugMode;
    }

    @Override
    public boolean isLogEnabled() {
        // Returns the flag stored by setPwaEnabled; it is false until that setter runs.
        return pwaEnabled;
    }

    @Override
    public boolean isSafeMode() {
        // Derived from isDebug, so it is always the opposite of the debugMode given to the
        // constructor.
        return !isDebug();
    }

    @NonNull
    @Override
    public String getSid() {
        // Returns the value stored by setSessionToken.
        return sessionToken;
    }

    @NonNull
    @Override
    public String getBuildType() {
        // Returns the value stored by setAddressId.
        return addressId;
    }


    @Override
    public void clearSession() {
        // Changes no field of this config; it only resets the RetrofitManager singleton.
        RetrofitManager.getInstance().reset();
    }


    public PageLaunchConfig setAddressId(String addressId) {
        this.addressId = addressId;
        return this;
    }

    @Override
    public List<String> getWhiteList() {
        // Returns the list stored by setExcludeList.
        return excludeList;

    }

    @Override
    public int getEnvType() {
        return envType;
    }

    public PageLaunchConfig setEnvType(int envType) {
        this.envType = envType;
        return this;
    }

    /**
     * The WeChat API is created with its signature check on, as the share and pay screens create it.
     */
    @Override
    public boolean isWxCheckSignature() {
        return true;
    }
}
