/*
 * Holds the app's system settings behind the ISystemConfig interface as one mutable object that is
 * filled in after it is built. The constructor fixes only the production flag; every other value
 * starts as null, or 0 for the two int ids, until its setter runs. Each setter returns this, so
 * the whole setup can be chained in one expression before the object is handed to readers of
 * ISystemConfig. Getters return what was stored, except getServerUrl, which asks CountryConfig on
 * every call, and resetHttpConnectionSystem, which acts on the shared RetrofitManager instance.
 */
package com.zalnonex.app.pandah4a.common.config.system;

import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.base.common.config.system.ISystemConfig;
import com.zalnonex.app.pandah4a.base.common.config.system.NetMockConfig;
import com.zalnonex.app.pandah4a.base.common.config.system.entity.LimitApiConfigModel;
import com.zalnonex.app.pandah4a.base.net.retrofit.RetrofitManager;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

public class SystemConfigImpl implements ISystemConfig {
	/**
	 * Set only by the constructor and given no setter, so it cannot change for the life of this
	 * object; isSandBoxEnvironment is always its opposite.
	 */
	private boolean isProductionEnvironment;
	private NetMockConfig netMockConfig;
	private String appVersionName;
	private String wxAppId;
	private String packageChannel;
	private String runEnvironment;
	/**
	 * Stored by setIsJenkins, whose parameter is named buildEnvironment; stays false unless that
	 * setter is called.
	 */
	private boolean isJenkins;
	/**
	 * Written by setBuildFlavor and read by getBuildFlavor, so searching for the field name alone
	 * will not find its accessors.
	 */
	private String flavor;

	/**
	 * These strings, down to buglyAppId, are stored and returned exactly as given; nothing in this
	 * class checks them for null or empty.
	 */
	private String sslPassword;
	private String mapBoxToken;
	private String naverMapToken;
	private String googleRequestIdToken;
	private String dalneNorApiKey;
	private String geeTestCaptchaId;
	private String shuMeiOrganization;
	private String shuMeiPublicKey;
	private String geeTestGeeGuardId;
	/**
	 * Filled by setSignCipher, whose parameter is named sign512Key.
	 */
	private String signCipher;
	/**
	 * Read back through getSensorsServerUrl4Test, while the suffix below is read through
	 * getSensorsSuffix; the getter names do not match the fields.
	 */
	private String sensorsTestUrl;
	private String sensorsReleaseUrlSuffix;
	private String buglyAppId;
	/**
	 * zh: 中文环境下，如果需要配置默认国家名称，则指定
	 * eng: If you need to configure the default country name in the Chinese environment,
	 * specify it
	 */
	private String defaultCountryName;
	/**
	 * zh:发行版的地址，给用户下载的地址
	 * eng: The address of the distribution version, the address for users to download
	 */
	private String appStoreUrl;
	/**
	 * zh:华为登录测试二维码手机号
	 * eng: Huawei login test QR code mobile phone number
	 */
	private String huaweiLoginTestPhoneNum;

	/**
	 * Like the fields above, these stay null until their setters run, and the getters pass null
	 * straight to the caller.
	 */
	private String userAgentString;
	private String webInterfaceName;
	private String webArticleSubUrl;
	private String marketChannelName;
	private String protocolPrefix;
	private String applicationId;
	private String platform;
	/**
	 * zh: 应用类型 id
	 * eng: App type id
	 */
	private int appTypeId;
	/**
	 * zh: 产品id
	 * eng: product id
	 */
	private int productId;
	/**
	 * zh: Route页面和 native、h5 的映射配置
	 * eng: Route page and native, h5 mapping configuration
	 */
	private Triple<String, String, String> viewRouteConfig;
	/**
	 * zh: Get the url of the current Chinese environment in the active call method, and return it to
	 * eng: the mapping page mapped to the English environment
	 */
	private List<String> englishUnSupportActivityPath;

	/**
	 * zh: 上传服务器 log日志的 keyId key，公网使用
	 * eng: Upload the keyId ,key, public network of the server log log
	 */
	private Pair<String, String> logServerKeyAndSecretPair;
	/**
	 * zh: 上传服务器log url config
	 * eng: Upload server log url config
	 */
	private Pair<String, String> logServerUrlAndProjectPair;

	/**
	 * Holds the very list given to setAllowShowMessageTipClassName, and the getter returns that
	 * same reference, so later changes the caller makes to the list show through here.
	 */
	private List<String> allowShowMessageTipClassName;

	/**
	 * Same rule as the list above: the reference given to the setter is kept and returned, not
	 * copied.
	 */
	private List<String> serverDataLogBlackPaths;
	/**
	 * zh : 拦截事件接口
	 * eng : interdiction event net url
	 */
	private List<String> interdictionEventNetUrl;

	/**
	 * zh: 接口控制配置
	 * eng: Interface control configuration
	 */
	private LimitApiConfigModel limitAipConfig;

	/**
	 * Every other field keeps its default here, so readers see null or 0 for any value whose
	 * setter was never called.
	 */
	public SystemConfigImpl(boolean isProductionEnvironment) {
		this.isProductionEnvironment = isProductionEnvironment;
	}

	/**
	 * Calls the getter rather than reading the field, so a subclass that overrides
	 * isProductionEnvironment changes both answers together and they always disagree.
	 */
	@Override
	public boolean isSandBoxEnvironment() {
		return !isProductionEnvironment();
	}

	@Override
	public boolean isProductionEnvironment() {
		return isProductionEnvironment;
	}

	@Override
	public String getRunEnvironment() {
		return runEnvironment;
	}

	/**
	 * All setters follow this shape, assigning the field and returning this so calls can be
	 * chained.
	 */
	public SystemConfigImpl setRunEnvironment(String runEnvironment) {
		this.runEnvironment = runEnvironment;
		return this;
	}

	@Override
	public boolean isJenkins() {
		return isJenkins;
	}

	public SystemConfigImpl setIsJenkins(boolean buildEnvironment) {
		this.isJenkins = buildEnvironment;
		return this;
	}

	@Override
	public String getBuildFlavor() {
		return flavor;
	}

	public SystemConfigImpl setBuildFlavor(String flavor) {
		this.flavor = flavor;
		return this;
	}

	@Override
	public String getAppVersionName() {
		return appVersionName;
	}

	public SystemConfigImpl setAppVersionName(String appVersionName) {
		this.appVersionName = appVersionName;
		return this;
	}

	/**
	 * Uses no field of this class; the result comes from CountryConfig with the fixed argument
	 * "None" each time, so it can change whenever CountryConfig's state does.
	 */
	@Override
	public String getServerUrl() {
		return CountryConfig.getServerUrl("None");
	}

	/**
	 * Acts on the shared RetrofitManager instance rather than on this object, so it affects every
	 * user of that instance, not only callers of this config.
	 */
	@Override
	public void resetHttpConnectionSystem() {
		RetrofitManager.getInstance().clear();
	}

	public SystemConfigImpl setPlatform(String platform) {
		this.platform = platform;
		return this;
	}

	@Override
	public String getPlatform() {
		return platform;
	}

	@Override
	public String getSslPassword() {
		return sslPassword;
	}

	@Override
	public String getSignCipher() {
		return signCipher;
	}

	/**
	 * The stored value is the same one getSignCipher returns; nothing is derived from it here.
	 */
	public SystemConfigImpl setSignCipher(String sign512Key) {
		this.signCipher = sign512Key;
		return this;
	}

	public SystemConfigImpl setSslPassword(String sslPassword) {
		this.sslPassword = sslPassword;
		return this;
	}

	/**
	 * Spelled with a lower-case b, unlike the field and getMapBoxToken.
	 */
	public SystemConfigImpl setMapboxToken(String mapboxToken) {
		this.mapBoxToken = mapboxToken;
		return this;
	}

	@Override
	public String getMapBoxToken() {
		return mapBoxToken;
	}

	@Override
	public String getNaverMapToken() {
		return naverMapToken;
	}

	public SystemConfigImpl setNaverMapToken(String naverMapToken) {
		this.naverMapToken = naverMapToken;
		return this;
	}

	@Override
	public String getWebArticleSubUrl() {
		return webArticleSubUrl;
	}

	public SystemConfigImpl setWebArticleSubUrl(String webArticleSubUrl) {
		this.webArticleSubUrl = webArticleSubUrl;
		return this;
	}

	@Override
	public NetMockConfig getNetMockConfig() {
		return netMockConfig;
	}

	public SystemConfigImpl setNetMockConfig(NetMockConfig netMockConfig) {
		this.netMockConfig = netMockConfig;
		return this;
	}

	/**
	 * Returns the value given to setSensorsTestUrl; the two method names differ.
	 */
	@Override
	public String getSensorsServerUrl4Test() {
		return sensorsTestUrl;
	}

	public SystemConfigImpl setSensorsTestUrl(String sensorsTestUrl) {
		this.sensorsTestUrl = sensorsTestUrl;
		return this;
	}

	@Override
	public String getSensorsSuffix() {
		return sensorsReleaseUrlSuffix;
	}

	public SystemConfigImpl setSensorsReleaseUrlSuffix(String sensorsReleaseUrlSuffix) {
		this.sensorsReleaseUrlSuffix = sensorsReleaseUrlSuffix;
		return this;
	}

	public SystemConfigImpl setBuglyAppId(String buglyAppId) {
		this.buglyAppId = buglyAppId;
		return this;
	}

	@Override
	public String getBuglyAppId() {
		return buglyAppId;
	}

	public SystemConfigImpl setWxAppId(String wxAppId) {
		this.wxAppId = wxAppId;
		return this;
	}

	@Override
	public String getWxAppId() {
		return wxAppId;
	}

	public SystemConfigImpl setUserAgentString(String userAgentString) {
		this.userAgentString = userAgentString;
		return this;
	}

	@Override
	public String getUserAgentString() {
		return userAgentString;
	}

	public SystemConfigImpl setWebInterfaceName(String webInterfaceName) {
		this.webInterfaceName = webInterfaceName;
		return this;
	}

	@Override
	public String getWebInterfaceName() {
		return webInterfaceName;
	}

	public SystemConfigImpl setProtocolPrefix(String protocolPrefix) {
		this.protocolPrefix = protocolPrefix;
		return this;
	}

	@Override
	public String getProtocolPrefix() {
		return protocolPrefix;
	}

	@Override
	public int getAppTypeId() {
		return appTypeId;
	}

	/**
	 * If this is never called, getAppTypeId returns 0.
	 */
	public SystemConfigImpl setAppTypeId(int appTypeId) {
		this.appTypeId = appTypeId;
		return this;
	}

	@Override
	public int getProductId() {
		return productId;
	}

	/**
	 * If this is never called, getProductId returns 0.
	 */
	public SystemConfigImpl setProductId(int productId) {
		this.productId = productId;

		return this;
	}

	@Override
	public Triple<String, String, String> getViewRouteConfig() {
		return this.viewRouteConfig;
	}

	/**
	 * Takes a Triple even though the parameter is named pair; the object itself is kept, not
	 * copied.
	 */
	public SystemConfigImpl setViewRouteConfig(Triple<String, String, String> pair) {
		this.viewRouteConfig = pair;
		return this;
	}

	@Override
	public List<String> getEnglishUnSupportActivityPath() {
		return englishUnSupportActivityPath;
	}

	public SystemConfigImpl setEnglishUnSupportActivityPath(List<String> englishUnSupportActivityPath) {
		this.englishUnSupportActivityPath = englishUnSupportActivityPath;
		return this;
	}

	@Override
	public Pair<String, String> getLogServerKeyAndSecret() {
		return logServerKeyAndSecretPair;
	}

	/**
	 * Builds a new Pair on every call, replacing both halves at once; keyid becomes first and
	 * keysecret second, and there is no way to change one half alone.
	 */
	public SystemConfigImpl setLogServerKeyAndSecretPair(String keyid, String keysecret) {
		this.logServerKeyAndSecretPair = new Pair<>(keyid, keysecret);
		return this;
	}

	/**
	 * Returns null until setLogServerUrlAndProjectPair has been called once.
	 */
	@Override
	public Pair<String, String> getDefaultLogServerUrlAndProject() {
		return logServerUrlAndProjectPair;
	}

	@Override
	public String getApplicationId() {
		return applicationId;
	}

	public SystemConfigImpl setApplicationId(String applicationId) {
		this.applicationId = applicationId;
		return this;
	}

	/**
	 * projectUrl becomes first and project second, for example ("u", "p") gives Pair(first = "u",
	 * second = "p").
	 */
	public SystemConfigImpl setLogServerUrlAndProjectPair(String projectUrl, String project) {
		this.logServerUrlAndProjectPair = new Pair<>(projectUrl, project);
		return this;
	}

	@Override
	public String getDefaultCountryName() {
		return defaultCountryName;
	}

	public SystemConfigImpl setDefaultCountryName(String defaultCountryName) {
		this.defaultCountryName = defaultCountryName;
		return this;
	}

	public SystemConfigImpl setAppStoreUrl(String appStoreUrl) {
		this.appStoreUrl = appStoreUrl;
		return this;
	}

	@Override
	public String getAppStoreUrl() {
		return appStoreUrl;
	}

	public SystemConfigImpl setHuaweiLoginTestPhoneNum(String huaweiLoginTestPhoneNum) {
		this.huaweiLoginTestPhoneNum = huaweiLoginTestPhoneNum;
		return this;
	}

	@Override
	public String getHuaweiLoginTestPhoneNum() {
		return huaweiLoginTestPhoneNum;
	}

	@Override
	public List<String> getAllowShowMessageTipClassName() {
		return allowShowMessageTipClassName;
	}

	/**
	 * The parameter name says activity path while the field says class name; the list is stored as
	 * is.
	 */
	public SystemConfigImpl setAllowShowMessageTipClassName(List<String> allowShowMessageTipActivityPath) {
		this.allowShowMessageTipClassName = allowShowMessageTipActivityPath;
		return this;
	}

	@Override
	public String getPackageChannel() {
		return packageChannel;
	}

	public SystemConfigImpl setPackageChannel(String packageChannelName) {
		this.packageChannel = packageChannelName;
		return this;
	}

	/**
	 * Returns the field written by setLimitAipConfig; the setter and field spell Aip where the
	 * getter spells Api.
	 */
	@Override
	public LimitApiConfigModel getLimitApiConfig() {
		return limitAipConfig;
	}

	public SystemConfigImpl setLimitAipConfig(LimitApiConfigModel limitAipConfig) {
		this.limitAipConfig = limitAipConfig;
		return this;
	}

	@Override
	public String getGoogleRequestIdToken() {
		return googleRequestIdToken;
	}

	public SystemConfigImpl setGoogleRequestIdToken(String requestIdToken) {
		this.googleRequestIdToken = requestIdToken;
		return this;
	}

	public SystemConfigImpl setMarketChannelName(String marketChannelName) {
		this.marketChannelName = marketChannelName;
		return this;
	}

	@Override
	public String getMarketChannelName() {
		return marketChannelName;
	}

	@Override
	public List<String> getServerDataLogBlackPaths() {
		return serverDataLogBlackPaths;
	}

	/**
	 * Keeps the caller's list as given, so an empty list and a null list are both stored without
	 * change.
	 */
	public SystemConfigImpl setServerDataLogBlackPaths(List<String> serverDataLogBlackPaths) {
		this.serverDataLogBlackPaths = serverDataLogBlackPaths;
		return this;
	}


	/**
	 * The provider keys and ids from here on follow the same store-and-return pattern with no
	 * checks.
	 */
	@Override
	public String getDalneNorApiKey() {
		return dalneNorApiKey;
	}

	public SystemConfigImpl setDalneNorApiKey(String dalneNorApiKey) {
		this.dalneNorApiKey = dalneNorApiKey;
		return this;
	}

	@Override
	public String getGeeTestCaptchaId() {
		return geeTestCaptchaId;
	}

	public SystemConfigImpl setGeeTestCaptchaId(String geeTestCaptchaId) {
		this.geeTestCaptchaId = geeTestCaptchaId;
		return this;
	}

	@Override
	public String getShuMeiOrganization() {
		return shuMeiOrganization;
	}

	public SystemConfigImpl setShuMeiOrganization(String shuMeiOrganization) {
		this.shuMeiOrganization = shuMeiOrganization;
		return this;
	}

	@Override
	public String getShuMeiPublicKey() {
		return shuMeiPublicKey;
	}

	public SystemConfigImpl setShuMeiPublicKey(String shuMeiPublicKey) {
		this.shuMeiPublicKey = shuMeiPublicKey;
		return this;
	}

	@Override
	public String getGeeTestGeeGuardId() {
		return geeTestGeeGuardId;
	}

	public SystemConfigImpl setGeeTestGeeGuardId(String geeTestGeeGuardId) {
		this.geeTestGeeGuardId = geeTestGeeGuardId;
		return this;
	}

	/**
	 * Stores the caller's list reference as given.
	 */
	public SystemConfigImpl setInterdictionEventNetUrl(List<String> interdictionEventNetUrl) {
		this.interdictionEventNetUrl = interdictionEventNetUrl;
		return this;
	}

	/**
	 * Implements an interface method that has no get prefix, so it reads like an action but only
	 * returns the stored list, or null if the setter was never called.
	 */
	@Override
	public List<String> interdictionEventNetUrl() {
		return interdictionEventNetUrl;
	}
}
