/*
 * Holds remote app configuration: feature switches, A/B test flags, URLs and numeric settings.
 * Instances are filled either by fastjson through the no-arg constructor and setters (one field is
 * renamed by JSONField), or from an Android Parcel through the protected constructor.
 * writeToParcel and that constructor must walk the fields in exactly the same order, after the
 * superclass's own data, because a Parcel carries no field names. From searchSuggestTest on, some
 * reads and every read after trustedHostSuffixes first check for remaining data, so a parcel that
 * ends early leaves those fields false or 0.
 */
package com.zalnonex.app.pandah4a.base.common.config.properties.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class PropertiesDataBean extends BaseDataBean {
    /**
     * These are the values for comparing with getIsOpenSensorAutoTrack(). A config without that
     * key leaves the field at 0, which matches neither constant.
     */
    public static final int SENSOR_AUTO_TRACK_OPEN = 1;
    public static final int SENSOR_AUTO_TRACK_CLOSE = 2;

    /**
     * These are the values for comparing with getMetricUnit(). metricUnit has no default, so when
     * the key is absent it stays null and equals neither constant.
     */
    public static final String METRIC_UNIT_MILE = "mile";
    public static final String METRIC_UNIT_KM = "km";

    /**
     * This is the only field with a non-null default: a JSON parse without this key keeps "en".
     * The Parcel constructor overwrites it with whatever was written, null included.
     */
    private String mapboxLanguage = "en";
    private int mapboxParseSwitch;
    private RecruitAgentBean recruitAgent;
    private H5WebViewGlobalConfigBean h5WebviewGlobalConfig;
    private String metricUnit;
    private String advertisementUrl;
    private String marketTabIcon;
    private String merchantEnterUrl;
    private String dispatcherRecruitUrl;
    private String callCenterSelfServiceUrl;
    private boolean storeReview;
    private boolean pointsMall;
    private boolean huaweiLogin;
    /**
     * Kept as one raw String; this class does no splitting or parsing of it, and the same holds
     * for shortUrlPrefixList and internalDomainKeys.
     */
    private String cartAddNumberCitys;
    private String appMapType;
    private int closeBioAuth;
    private int showZipCode;
    private int shopSizeLimit;
    private String shortUrlPrefixList;
    /**
     * 是否开启sensor的自动埋点 2关闭 1开启。
     */
    private int isOpenSensorAutoTrack;
    private int homeAutoRefreshTimeInterval;
    /**
     * This stays null when absent. writeTypedList writes a null list as length -1, and
     * createTypedArrayList turns that back into null, so null survives a round trip.
     */
    private List<ImageScenesStyleBean> imgStyleConfig;
    private boolean userAgreementCombine;
    private boolean supportDownDataSwitch;
    private boolean tobaccoAlcoholSwitch;
    private int confirmOrderABTest;
    private boolean shopCardUiTest;
    private int bubbleConfig;
    private boolean styleOptimizationTest;
    private boolean shoppingCartHiddenABTest;
    private int superValueExchangeConfig;
    private boolean shopCardStyleTest;
    /**
     * This is the only long field, so it pairs writeLong with readLong; changing its type means
     * changing both sides together.
     */
    private long fatigueStrengthOfMemberCombine;
    private boolean memberCenterABTest;
    private boolean shopCardOptimizationTest;
    private boolean shopCardDeliveryFeeOptimize;
    private boolean productInfoOptimizeTest;
    private boolean virtualOrderOptimizationTest;
    private boolean shopMonthSaleShow;
    // 论坛地址。
    private String forumUrl;
    private boolean shopLinkOptimization;
    private boolean searchProductTest;
    private String internalDomainKeys;
    private boolean memberCombineEnhanceProtocolABTest;
    private boolean searchSuggestTest;
    // aliyun RUM 上报开关
    private boolean alibabaCloudRUMSwitch;

    /**
     * 重新埋点下发开关
     */
    private int newTrackingEnabled;

    /**
     *  合规优化差异化
     */
    private boolean memberCompliance;

    /**
     * 会员功能是否开启 (store detail loads the member buy detail only when on)
     */
    private boolean memberEnabled;

    /**
     * 白名单父域名列表
     */
    private List<String> trustedHostSuffixes;

    private boolean enShopCardNew;
    private boolean newEnglishConfirmOrderTest;
    private boolean newComerOptSwitch;

    /**
     * 静默登录开关
     */
    private boolean silentLoginEnabled;

    /**
     * fastjson would otherwise derive the name "showSafeDeliveryText" from the
     * isShowSafeDeliveryText() getter. The annotation binds the field to the JSON key
     * "isShowSafeDeliveryText" instead.
     */
    @JSONField(name = "isShowSafeDeliveryText")
    private boolean showSafeDeliveryText;

    /**
     * Leaves every field at its declared default (mapboxLanguage "en", objects null, booleans
     * false, numbers 0). This is the state a JSON parse starts from before setting the keys that
     * are present.
     */
    public PropertiesDataBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdvertisementUrl() {
        return advertisementUrl;
    }

    public String getAppMapType() {
        return appMapType;
    }

    public int getBubbleConfig() {
        return bubbleConfig;
    }

    public String getCallCenterSelfServiceUrl() {
        return callCenterSelfServiceUrl;
    }

    public String getCartAddNumberCitys() {
        return cartAddNumberCitys;
    }

    public int getCloseBioAuth() {
        return closeBioAuth;
    }

    public int getConfirmOrderABTest() {
        return confirmOrderABTest;
    }

    public String getDispatcherRecruitUrl() {
        return dispatcherRecruitUrl;
    }

    public long getFatigueStrengthOfMemberCombine() {
        return fatigueStrengthOfMemberCombine;
    }

    public String getForumUrl() {
        return forumUrl;
    }

    public H5WebViewGlobalConfigBean getH5WebviewGlobalConfig() {
        return h5WebviewGlobalConfig;
    }

    public int getHomeAutoRefreshTimeInterval() {
        return homeAutoRefreshTimeInterval;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean's data.
     */
    public List<ImageScenesStyleBean> getImgStyleConfig() {
        return imgStyleConfig;
    }

    public String getInternalDomainKeys() {
        return internalDomainKeys;
    }

    /**
     * Returns the raw int with no range check; compare it with SENSOR_AUTO_TRACK_OPEN or
     * SENSOR_AUTO_TRACK_CLOSE. Any other value, such as 0, is neither.
     */
    public int getIsOpenSensorAutoTrack() {
        return isOpenSensorAutoTrack;
    }

    /**
     * This is "en" unless a setter, a JSON key or a parcel replaced it, and it can be null after
     * setMapboxLanguage(null).
     */
    public String getMapboxLanguage() {
        return mapboxLanguage;
    }

    public int getMapboxParseSwitch() {
        return mapboxParseSwitch;
    }

    public String getMarketTabIcon() {
        return marketTabIcon;
    }

    public String getMerchantEnterUrl() {
        return merchantEnterUrl;
    }

    /**
     * The value may be null or any string; only METRIC_UNIT_MILE and METRIC_UNIT_KM are named
     * here.
     */
    public String getMetricUnit() {
        return metricUnit;
    }

    public int getNewTrackingEnabled() {
        return newTrackingEnabled;
    }

    public RecruitAgentBean getRecruitAgent() {
        return recruitAgent;
    }

    public int getShopSizeLimit() {
        return shopSizeLimit;
    }

    public String getShortUrlPrefixList() {
        return shortUrlPrefixList;
    }

    public int getShowZipCode() {
        return showZipCode;
    }

    public int getSuperValueExchangeConfig() {
        return superValueExchangeConfig;
    }

    /**
     * Returns the stored list, not a copy, and null when the config did not supply it.
     */
    public List<String> getTrustedHostSuffixes() {
        return trustedHostSuffixes;
    }

    public boolean isAlibabaCloudRUMSwitch() {
        return alibabaCloudRUMSwitch;
    }

    public boolean isEnShopCardNew() {
        return enShopCardNew;
    }

    public boolean isHuaweiLogin() {
        return huaweiLogin;
    }

    public boolean isMemberCenterABTest() {
        return memberCenterABTest;
    }

    public boolean isMemberCombineEnhanceProtocolABTest() {
        return memberCombineEnhanceProtocolABTest;
    }

    public boolean isMemberCompliance() {
        return memberCompliance;
    }

    public boolean isMemberEnabled() {
        return memberEnabled;
    }

    public boolean isNewComerOptSwitch() {
        return newComerOptSwitch;
    }

    public boolean isNewEnglishConfirmOrderTest() {
        return newEnglishConfirmOrderTest;
    }

    public boolean isPointsMall() {
        return pointsMall;
    }

    public boolean isProductInfoOptimizeTest() {
        return productInfoOptimizeTest;
    }

    public boolean isSearchProductTest() {
        return searchProductTest;
    }

    public boolean isSearchSuggestTest() {
        return searchSuggestTest;
    }

    public boolean isShopCardDeliveryFeeOptimize() {
        return shopCardDeliveryFeeOptimize;
    }

    public boolean isShopCardOptimizationTest() {
        return shopCardOptimizationTest;
    }

    public boolean isShopCardStyleTest() {
        return shopCardStyleTest;
    }

    public boolean isShopCardUiTest() {
        return shopCardUiTest;
    }

    public boolean isShopLinkOptimization() {
        return shopLinkOptimization;
    }

    public boolean isShopMonthSaleShow() {
        return shopMonthSaleShow;
    }

    public boolean isShoppingCartHiddenABTest() {
        return shoppingCartHiddenABTest;
    }

    public boolean isShowSafeDeliveryText() {
        return showSafeDeliveryText;
    }

    public boolean isSilentLoginEnabled() {
        return silentLoginEnabled;
    }

    public boolean isStoreReview() {
        return storeReview;
    }

    public boolean isStyleOptimizationTest() {
        return styleOptimizationTest;
    }

    public boolean isSupportDownDataSwitch() {
        return supportDownDataSwitch;
    }

    public boolean isTobaccoAlcoholSwitch() {
        return tobaccoAlcoholSwitch;
    }

    public boolean isUserAgreementCombine() {
        return userAgreementCombine;
    }

    public boolean isVirtualOrderOptimizationTest() {
        return virtualOrderOptimizationTest;
    }

    public void setAdvertisementUrl(String advertisementUrl) {
        this.advertisementUrl = advertisementUrl;
    }

    public void setAlibabaCloudRUMSwitch(boolean alibabaCloudRUMSwitch) {
        this.alibabaCloudRUMSwitch = alibabaCloudRUMSwitch;
    }

    public void setAppMapType(String appMapType) {
        this.appMapType = appMapType;
    }

    public void setBubbleConfig(int bubbleConfig) {
        this.bubbleConfig = bubbleConfig;
    }

    public void setCallCenterSelfServiceUrl(String callCenterSelfServiceUrl) {
        this.callCenterSelfServiceUrl = callCenterSelfServiceUrl;
    }

    public void setCartAddNumberCitys(String cartAddNumberCitys) {
        this.cartAddNumberCitys = cartAddNumberCitys;
    }

    public void setCloseBioAuth(int closeBioAuth) {
        this.closeBioAuth = closeBioAuth;
    }

    public void setConfirmOrderABTest(int confirmOrderABTest) {
        this.confirmOrderABTest = confirmOrderABTest;
    }

    public void setDispatcherRecruitUrl(String dispatcherRecruitUrl) {
        this.dispatcherRecruitUrl = dispatcherRecruitUrl;
    }

    public void setEnShopCardNew(boolean enShopCardNew) {
        this.enShopCardNew = enShopCardNew;
    }

    public void setFatigueStrengthOfMemberCombine(long fatigueStrengthOfMemberCombine) {
        this.fatigueStrengthOfMemberCombine = fatigueStrengthOfMemberCombine;
    }

    public void setForumUrl(String forumUrl) {
        this.forumUrl = forumUrl;
    }

    public void setH5WebviewGlobalConfig(H5WebViewGlobalConfigBean h5WebviewGlobalConfig) {
        this.h5WebviewGlobalConfig = h5WebviewGlobalConfig;
    }

    public void setHomeAutoRefreshTimeInterval(int homeAutoRefreshTimeInterval) {
        this.homeAutoRefreshTimeInterval = homeAutoRefreshTimeInterval;
    }

    public void setHuaweiLogin(boolean huaweiLogin) {
        this.huaweiLogin = huaweiLogin;
    }

    public void setImgStyleConfig(List<ImageScenesStyleBean> imgStyleConfig) {
        this.imgStyleConfig = imgStyleConfig;
    }

    public void setInternalDomainKeys(String internalDomainKeys) {
        this.internalDomainKeys = internalDomainKeys;
    }

    /**
     * Stores any int as given, with no check against the two sensor constants.
     */
    public void setIsOpenSensorAutoTrack(int isOpenSensorAutoTrack) {
        this.isOpenSensorAutoTrack = isOpenSensorAutoTrack;
    }

    /**
     * Passing null replaces the "en" default; nothing restores it.
     */
    public void setMapboxLanguage(String mapboxLanguage) {
        this.mapboxLanguage = mapboxLanguage;
    }

    public void setMapboxParseSwitch(int mapboxParseSwitch) {
        this.mapboxParseSwitch = mapboxParseSwitch;
    }

    public void setMarketTabIcon(String marketTabIcon) {
        this.marketTabIcon = marketTabIcon;
    }

    public void setMemberCenterABTest(boolean memberCenterABTest) {
        this.memberCenterABTest = memberCenterABTest;
    }

    public void setMemberCombineEnhanceProtocolABTest(boolean memberCombineEnhanceProtocolABTest) {
        this.memberCombineEnhanceProtocolABTest = memberCombineEnhanceProtocolABTest;
    }

    public void setMemberCompliance(boolean memberCompliance) {
        this.memberCompliance = memberCompliance;
    }

    public void setMemberEnabled(boolean memberEnabled) {
        this.memberEnabled = memberEnabled;
    }

    public void setMerchantEnterUrl(String merchantEnterUrl) {
        this.merchantEnterUrl = merchantEnterUrl;
    }

    public void setMetricUnit(String metricUnit) {
        this.metricUnit = metricUnit;
    }

    public void setNewComerOptSwitch(boolean newComerOptSwitch) {
        this.newComerOptSwitch = newComerOptSwitch;
    }

    public void setNewEnglishConfirmOrderTest(boolean newEnglishConfirmOrderTest) {
        this.newEnglishConfirmOrderTest = newEnglishConfirmOrderTest;
    }

    public void setNewTrackingEnabled(int newTrackingEnabled) {
        this.newTrackingEnabled = newTrackingEnabled;
    }

    public void setPointsMall(boolean pointsMall) {
        this.pointsMall = pointsMall;
    }

    public void setProductInfoOptimizeTest(boolean productInfoOptimizeTest) {
        this.productInfoOptimizeTest = productInfoOptimizeTest;
    }

    public void setRecruitAgent(RecruitAgentBean recruitAgent) {
        this.recruitAgent = recruitAgent;
    }

    public void setSearchProductTest(boolean searchProductTest) {
        this.searchProductTest = searchProductTest;
    }

    public void setSearchSuggestTest(boolean searchSuggestTest) {
        this.searchSuggestTest = searchSuggestTest;
    }

    public void setShopCardDeliveryFeeOptimize(boolean shopCardDeliveryFeeOptimize) {
        this.shopCardDeliveryFeeOptimize = shopCardDeliveryFeeOptimize;
    }

    public void setShopCardOptimizationTest(boolean shopCardOptimizationTest) {
        this.shopCardOptimizationTest = shopCardOptimizationTest;
    }

    public void setShopCardStyleTest(boolean shopCardStyleTest) {
        this.shopCardStyleTest = shopCardStyleTest;
    }

    public void setShopCardUiTest(boolean shopCardUiTest) {
        this.shopCardUiTest = shopCardUiTest;
    }

    public void setShopLinkOptimization(boolean shopLinkOptimization) {
        this.shopLinkOptimization = shopLinkOptimization;
    }

    public void setShopMonthSaleShow(boolean shopMonthSaleShow) {
        this.shopMonthSaleShow = shopMonthSaleShow;
    }

    public void setShopSizeLimit(int shopSizeLimit) {
        this.shopSizeLimit = shopSizeLimit;
    }

    public void setShoppingCartHiddenABTest(boolean shoppingCartHiddenABTest) {
        this.shoppingCartHiddenABTest = shoppingCartHiddenABTest;
    }

    public void setShortUrlPrefixList(String shortUrlPrefixList) {
        this.shortUrlPrefixList = shortUrlPrefixList;
    }

    public void setShowSafeDeliveryText(boolean showSafeDeliveryText) {
        this.showSafeDeliveryText = showSafeDeliveryText;
    }

    public void setShowZipCode(int showZipCode) {
        this.showZipCode = showZipCode;
    }

    public void setSilentLoginEnabled(boolean silentLoginEnabled) {
        this.silentLoginEnabled = silentLoginEnabled;
    }

    public void setStoreReview(boolean storeReview) {
        this.storeReview = storeReview;
    }

    public void setStyleOptimizationTest(boolean styleOptimizationTest) {
        this.styleOptimizationTest = styleOptimizationTest;
    }

    public void setSuperValueExchangeConfig(int superValueExchangeConfig) {
        this.superValueExchangeConfig = superValueExchangeConfig;
    }

    public void setSupportDownDataSwitch(boolean supportDownDataSwitch) {
        this.supportDownDataSwitch = supportDownDataSwitch;
    }

    public void setTobaccoAlcoholSwitch(boolean tobaccoAlcoholSwitch) {
        this.tobaccoAlcoholSwitch = tobaccoAlcoholSwitch;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getTrustedHostSuffixes().
     */
    public void setTrustedHostSuffixes(List<String> trustedHostSuffixes) {
        this.trustedHostSuffixes = trustedHostSuffixes;
    }

    public void setUserAgreementCombine(boolean userAgreementCombine) {
        this.userAgreementCombine = userAgreementCombine;
    }

    public void setVirtualOrderOptimizationTest(boolean virtualOrderOptimizationTest) {
        this.virtualOrderOptimizationTest = virtualOrderOptimizationTest;
    }

    /**
     * The write order here is the wire format that the Parcel constructor reads back. Reordering,
     * inserting or removing a line without the matching change there shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data comes first because the constructor calls super(in) before reading
        // anything of its own.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mapboxLanguage);
        dest.writeInt(this.mapboxParseSwitch);
        // writeParcelable records the object's class before its data and accepts null, which
        // readParcelable returns as null.
        dest.writeParcelable(this.recruitAgent, flags);
        dest.writeParcelable(this.h5WebviewGlobalConfig, flags);
        dest.writeString(this.metricUnit);
        dest.writeString(this.advertisementUrl);
        dest.writeString(this.marketTabIcon);
        dest.writeString(this.merchantEnterUrl);
        dest.writeString(this.dispatcherRecruitUrl);
        dest.writeString(this.callCenterSelfServiceUrl);
        // Each boolean takes one byte, 1 for true and 0 for false, and the reader maps any nonzero
        // byte to true.
        dest.writeByte(this.storeReview ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pointsMall ? (byte) 1 : (byte) 0);
        dest.writeByte(this.huaweiLogin ? (byte) 1 : (byte) 0);
        dest.writeString(this.cartAddNumberCitys);
        dest.writeString(this.appMapType);
        dest.writeInt(this.closeBioAuth);
        dest.writeInt(this.showZipCode);
        dest.writeInt(this.shopSizeLimit);
        dest.writeString(this.shortUrlPrefixList);
        dest.writeInt(this.isOpenSensorAutoTrack);
        dest.writeInt(this.homeAutoRefreshTimeInterval);
        // writeTypedList writes the element count and then each element without a class name, so
        // the reader must supply ImageScenesStyleBean.CREATOR.
        dest.writeTypedList(this.imgStyleConfig);
        dest.writeByte(this.userAgreementCombine ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportDownDataSwitch ? (byte) 1 : (byte) 0);
        dest.writeByte(this.tobaccoAlcoholSwitch ? (byte) 1 : (byte) 0);
        dest.writeInt(this.confirmOrderABTest);
        dest.writeByte(this.shopCardUiTest ? (byte) 1 : (byte) 0);
        dest.writeInt(this.bubbleConfig);
        dest.writeByte(this.styleOptimizationTest ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shoppingCartHiddenABTest ? (byte) 1 : (byte) 0);
        dest.writeInt(this.superValueExchangeConfig);
        dest.writeByte(this.shopCardStyleTest ? (byte) 1 : (byte) 0);
        dest.writeLong(this.fatigueStrengthOfMemberCombine);
        dest.writeByte(this.memberCenterABTest ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shopCardOptimizationTest ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shopCardDeliveryFeeOptimize ? (byte) 1 : (byte) 0);
        dest.writeByte(this.productInfoOptimizeTest ? (byte) 1 : (byte) 0);
        dest.writeByte(this.virtualOrderOptimizationTest ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shopMonthSaleShow ? (byte) 1 : (byte) 0);
        dest.writeString(this.forumUrl);
        dest.writeByte(this.shopLinkOptimization ? (byte) 1 : (byte) 0);
        dest.writeByte(this.searchProductTest ? (byte) 1 : (byte) 0);
        dest.writeString(this.internalDomainKeys);
        dest.writeByte(this.memberCombineEnhanceProtocolABTest ? (byte) 1 : (byte) 0);
        dest.writeByte(this.searchSuggestTest ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alibabaCloudRUMSwitch ? (byte) 1 : (byte) 0);
        dest.writeByte(this.memberCompliance ? (byte) 1 : (byte) 0);
        dest.writeByte(this.memberEnabled ? (byte) 1 : (byte) 0);
        // writeStringList writes a count and then each string; a null list is written as -1 and
        // read back as null.
        dest.writeStringList(this.trustedHostSuffixes);
        dest.writeInt(this.newTrackingEnabled);
        dest.writeByte(this.enShopCardNew ? (byte) 1 : (byte) 0);
        dest.writeByte(this.newEnglishConfirmOrderTest ? (byte) 1 : (byte) 0);
        dest.writeByte(this.newComerOptSwitch ? (byte) 1 : (byte) 0);
        dest.writeByte(this.silentLoginEnabled ? (byte) 1 : (byte) 0);
        // This is the last field written. A new field goes after it, with a matching guarded read
        // at the end of the constructor.
        dest.writeByte(this.showSafeDeliveryText ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds a bean by reading the fields in the exact order writeToParcel wrote them; every
     * read advances the Parcel position.
     */
    protected PropertiesDataBean(Parcel in) {
        super(in);
        this.mapboxLanguage = in.readString();
        this.mapboxParseSwitch = in.readInt();
        // The class loader of each nested type lets readParcelable find and instantiate the class
        // name that writeParcelable recorded.
        this.recruitAgent = in.readParcelable(RecruitAgentBean.class.getClassLoader());
        this.h5WebviewGlobalConfig = in.readParcelable(H5WebViewGlobalConfigBean.class.getClassLoader());
        this.metricUnit = in.readString();
        this.advertisementUrl = in.readString();
        this.marketTabIcon = in.readString();
        this.merchantEnterUrl = in.readString();
        this.dispatcherRecruitUrl = in.readString();
        this.callCenterSelfServiceUrl = in.readString();
        this.storeReview = in.readByte() != 0;
        this.pointsMall = in.readByte() != 0;
        this.huaweiLogin = in.readByte() != 0;
        this.cartAddNumberCitys = in.readString();
        this.appMapType = in.readString();
        this.closeBioAuth = in.readInt();
        this.showZipCode = in.readInt();
        this.shopSizeLimit = in.readInt();
        this.shortUrlPrefixList = in.readString();
        this.isOpenSensorAutoTrack = in.readInt();
        this.homeAutoRefreshTimeInterval = in.readInt();
        // Uses ImageScenesStyleBean.CREATOR to build each element; a count of -1 yields null, not
        // an empty list.
        this.imgStyleConfig = in.createTypedArrayList(ImageScenesStyleBean.CREATOR);
        this.userAgreementCombine = in.readByte() != 0;
        this.supportDownDataSwitch = in.readByte() != 0;
        this.tobaccoAlcoholSwitch = in.readByte() != 0;
        this.confirmOrderABTest = in.readInt();
        this.shopCardUiTest = in.readByte() != 0;
        this.bubbleConfig = in.readInt();
        this.styleOptimizationTest = in.readByte() != 0;
        this.shoppingCartHiddenABTest = in.readByte() != 0;
        this.superValueExchangeConfig = in.readInt();
        this.shopCardStyleTest = in.readByte() != 0;
        this.fatigueStrengthOfMemberCombine = in.readLong();
        this.memberCenterABTest = in.readByte() != 0;
        this.shopCardOptimizationTest = in.readByte() != 0;
        this.shopCardDeliveryFeeOptimize = in.readByte() != 0;
        this.productInfoOptimizeTest = in.readByte() != 0;
        this.virtualOrderOptimizationTest = in.readByte() != 0;
        this.shopMonthSaleShow = in.readByte() != 0;
        this.forumUrl = in.readString();
        this.shopLinkOptimization = in.readByte() != 0;
        this.searchProductTest = in.readByte() != 0;
        this.internalDomainKeys = in.readString();
        this.memberCombineEnhanceProtocolABTest = in.readByte() != 0;
        // dataAvail() is checked first, and && short-circuits. If no byte remains, readByte() is
        // never called and the field stays false. For example, a parcel that ends right after
        // memberCombineEnhanceProtocolABTest gives searchSuggestTest false.
        this.searchSuggestTest = in.dataAvail() >= 1 && in.readByte() != 0;
        this.alibabaCloudRUMSwitch = in.readByte() != 0;
        this.memberCompliance = in.readByte() != 0;
        this.memberEnabled = in.readByte() != 0;
        // Reads the count and strings that writeStringList produced; a count of -1 gives null.
        this.trustedHostSuffixes = in.createStringArrayList();
        // When no data remains this falls back to 0, the same value as the field's default.
        this.newTrackingEnabled = in.dataAvail() >= 1 ? in.readInt() : 0;
        // Each of these last fields checks for data on its own. A parcel that ends after
        // enShopCardNew gives false for every later field, without reading past the end.
        this.enShopCardNew = in.dataAvail() >= 1 && in.readByte() != 0;
        this.newEnglishConfirmOrderTest = in.dataAvail() >= 1 && in.readByte() != 0;
        this.newComerOptSwitch = in.dataAvail() >= 1 && in.readByte() != 0;
        this.silentLoginEnabled = in.dataAvail() >= 1 && in.readByte() != 0;
        // dataAvail() counts bytes up to the end of the whole Parcel, not this object. The
        // fallbacks only apply when this bean is the last data written.
        this.showSafeDeliveryText = in.dataAvail() >= 1 && in.readByte() != 0;
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel; createTypedArrayList and
     * readParcelable reach it by that name.
     */
    public static final Parcelable.Creator<PropertiesDataBean> CREATOR = new Parcelable.Creator<PropertiesDataBean>() {
        @Override
        public PropertiesDataBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, so a parcel is only decoded in the one field
            // order it defines.
            return new PropertiesDataBean(source);
        }

        @Override
        public PropertiesDataBean[] newArray(int size) {
            // Returns an array of nulls for the system to fill when it unparcels arrays of this
            // type.
            return new PropertiesDataBean[size];
        }
    };
}
