/*
 * Process-wide singleton over the private preference store named "SPUtil". It holds two kinds of
 * state. Keyed values are read and written through the getX and putX methods inherited from
 * PreferencesEditor. Plain fields live only in memory and reset to Java defaults when the process
 * restarts. Several getters derive a value on first use and cache it in a field: the device ID,
 * the delivery area, the area, and the experimental-group record of the selected country. Many
 * setters return this so that calls can be chained.
 */
package app.qualalix;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.base.logic.entity.ExperimentalRecordModel;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.AppUtilsKt;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.unique.token.UniqueIdManager;

import app.prefs.PreferencesEditor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.util3.AppEnvUtil;

import com.ixrotix.panda.android.lib.tool.JsonUtils;

/**
 * 封装了所有SP存储相关的操作
 */
public class AppPreferences extends PreferencesEditor {

    /**
     * Fields from here on are never written to storage by this class. Each starts as false, 0 or
     * null in a new process. The exceptions are deviceId, which can be seeded from the "device_id"
     * key, and the three address caches, which can be seeded from the "home_address" key.
     */
    private boolean granted;
    private boolean loggedIn;
    private boolean promptShown;
    private boolean flagged;
    private boolean upgradeNeeded;
    private int tabIndex;
    private int pageIndex;
    private long startTime;
    /**
     * Cache behind getDeviceId. It can be filled from the stored "device_id" key, by a
     * UniqueIdManager callback, or with the literal "Unknown".
     */
    private String deviceId;
    private String referrer;
    private String sessionKey;
    /**
     * Caches for getDeliveryArea and getArea. Null means "not derived yet", so setting either to
     * null makes the next read derive it again from the stored home address.
     */
    private String deliveryArea;
    private String area;
    /**
     * When non-null, getFullAddress returns this value and does not build the address from city
     * and area.
     */
    private String addressOverride;
    /**
     * Written only inside the synchronized getInstance, so concurrent first calls still create a
     * single instance.
     */
    private static AppPreferences sAppPreferences = null;
    /**
     * Last experimental record found or written. It is reused only while its country still matches
     * the selected country.
     */
    private ExperimentalRecordModel mCountryExpRecord;
    private boolean pushEnabled;
    private boolean rememberLogin;
    private LocationModel homeLocation;
    private LocationModel selectedLocation;
    private String regionCode;
    private boolean userPackConfig;

    /**
     * Uses the application instance as context, so the first getInstance call must come after that
     * instance is available.
     */
    private AppPreferences() {
        super(BaseApplication.getInstance(), "SPUtil", Context.MODE_PRIVATE);
    }

    /**
     * 初始化
     * 单例模式
     */
    public static synchronized AppPreferences getInstance() {
        if (sAppPreferences == null) {
            sAppPreferences = new AppPreferences();
        }
        return sAppPreferences;
    }

    /**
     * 用户id
     *
     * @return 用户id
     */
    public long getUserId() {
        return getLong("userId", 0);
    }

    /**
     * Returns this so writes can be chained, e.g. getInstance().setUserId(id).setToken(token).
     */
    public AppPreferences setUserId(long userId) {
        putLong("userId", userId);
        return this;
    }

    public AppPreferences setIsMember(int isMember) {
        putInt("isMember", isMember);
        return this;
    }

    /**
     * 用户邮箱
     *
     * @return 邮箱
     */
    public String getUserEmail() {
        // Persisted string getters in this class fall back to an empty string for a missing key.
        // The memory-only string getters return null until set.
        return getString("user_email", "");
    }

    public AppPreferences setUserEmail(String str) {
        putString("user_email", str);
        return this;
    }

    public AppPreferences setUserNick(String str) {
        putString("user_nick", str);
        return this;
    }

    public AppPreferences setToken(String str) {
        putString("token", str);
        return this;
    }

    public String getToken() {
        return getString("token", "");
    }

    public String getUserNick() {
        return getString("user_nick", "");
    }

    public AppPreferences setUserPhone(String str) {
        putString("user_phone", str);
        return this;
    }

    public String getUserPhone() {
        return getString("user_phone", "");
    }

    public AppPreferences setCallingCode(String str) {
        putString("callingCode", str);
        return this;
    }

    public String getCallingCode() {
        return getString("callingCode", "");
    }

    public AppPreferences setUserName(String str) {
        putString("user_name", str);
        return this;
    }

    public String getUserName() {
        return getString("user_name", "");
    }

    public AppPreferences setHeadUrl(String str) {
        putString("head_url", str);
        return this;
    }

    public String getHeadUrl() {
        return getString("head_url", "");
    }

    /**
     * Held in memory only, unlike the persisted "notification" flag below. It is false in every
     * new process until set.
     */
    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public AppPreferences setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
        return this;
    }

    public boolean isDataAnalysisEnabled() {
        // Reads true when the key was never written, so analysis counts as enabled until it is
        // switched off.
        return getBoolean("pd_deviceInfoGroup_dataAnalysisEnabled", true);
    }

    public AppPreferences setDataAnalysisEnabled(boolean dataAnalysisEnabled) {
        putBoolean("pd_deviceInfoGroup_dataAnalysisEnabled", dataAnalysisEnabled);
        return this;
    }

    public boolean isUpgradeNeeded() {
        return upgradeNeeded;
    }

    public void setUpgradeNeeded(boolean upgradeNeeded) {
        this.upgradeNeeded = upgradeNeeded;
    }

    /**
     * Memory-only, like the session key, tab and page indexes and prompt flags below. Each process
     * starts logged out here until setLoggedIn is called.
     */
    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public boolean isGranted() {
        return granted;
    }

    public void setGranted(boolean granted) {
        this.granted = granted;
    }

    public boolean isPromptShown() {
        return promptShown;
    }

    public void setPromptShown(boolean promptShown) {
        this.promptShown = promptShown;
    }

    public boolean isFlagged() {
        return flagged;
    }

    /**
     * Can only set the flag to true. Nothing in this class clears it for the rest of the process.
     */
    public AppPreferences markFlagged() {
        this.flagged = true;
        return this;
    }

    /**
     * Resolves the ID in this order: the in-memory cache, then the stored "device_id" key, then a
     * UniqueIdManager source chosen by the environment config, then "Unknown". The method is
     * synchronized so that two threads cannot interleave the check-then-fill steps.
     */
    public @NonNull
    synchronized String getDeviceId() {
        if (StringUtilsKt.isEmptyOrNull(deviceId)) {
            deviceId = getString("device_id", "");
            if (StringUtilsKt.isNotEmpty(deviceId)) {
                return deviceId;
            }
            // 按当前环境选择设备ID的获取方式
            AppEnvUtil.chooseByConfig(this::registerUniqueIdSourceForCn, this::registerDeviceIdSourceForOther);
            // If no callback has set the field by this point, the field is cached as "Unknown".
            // Because that value is non-empty, later calls return it directly until a callback
            // overwrites the field.
            if (TextUtils.isEmpty(deviceId)) {
                this.deviceId = "Unknown";
            }
        }
        return deviceId;
    }

    private void registerDeviceIdSource() {
        UniqueIdManager.Companion.getIns()
                .getGlobalId(this::cacheDeviceId);
    }

    /**
     * Public, so callers can start a fresh unique-ID lookup on their own. The result replaces the
     * cached field without any normalization.
     */
    public void registerUniqueIdSource() {
        UniqueIdManager.Companion.getIns()
                .getUniqueId(this::setDeviceId);
    }

    /**
     * Returns Unit.INSTANCE so the method can be passed as a Kotlin function reference returning
     * Unit to chooseByConfig.
     */
    private Unit registerUniqueIdSourceForCn() {
        registerUniqueIdSource();
        return Unit.INSTANCE;
    }

    private Unit registerDeviceIdSourceForOther() {
        registerDeviceIdSource();
        return Unit.INSTANCE;
    }

    private Unit setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return Unit.INSTANCE;
    }

    /**
     * Normalizes a global ID before caching it. For example, a 36-character UUID with four hyphens
     * comes out at exactly 32 characters and is not cut. A 40-character value without hyphens
     * keeps only its first 32 characters.
     */
    private Unit cacheDeviceId(String deviceId) {
        this.deviceId = deviceId;
        this.deviceId = StringUtils.replace(this.deviceId, "-", "");
        // 去掉"-"后最多保留32位
        if (this.deviceId.length() > 32) {
            this.deviceId = this.deviceId.substring(0, 32);
        }
        return Unit.INSTANCE;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public AppPreferences setCountryCode(String str) {
        putString("country_code", str);
        return this;
    }

    public String getCountryCode() {
        return getString("country_code", "");
    }

    /**
     * Held in memory only, while the country code above is persisted under "country_code".
     */
    public AppPreferences setRegionCode(String regionCode) {
        this.regionCode = regionCode;
        return this;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public AppPreferences setZipCode(String str) {
        putString("zip_code", str);
        return this;
    }

    public String getZipCode() {
        return getString("zip_code", "");
    }

    public AppPreferences setRememberLogin(boolean rememberLogin) {
        this.rememberLogin = rememberLogin;
        return this;
    }

    public boolean isRememberLogin() {
        return rememberLogin;
    }

    public AppPreferences setSelectedCountry(String str) {
        putString("sel_country", str);
        return this;
    }

    public String getSelectedCountry() {
        return getString("sel_country", "");
    }

    public String getCurrentCity() {
        return getString("key_current_city", "");
    }

    public AppPreferences setCurrentCity(String currentCity) {
        putString("key_current_city", currentCity);
        return this;
    }

    public AppPreferences setCommonMessageLastTime(long time) {
        putLong("common_message_last_time", time);
        return this;
    }

    public Long getCommonMessageLastTime() {
        return getLong("common_message_last_time", 0L);
    }

    public AppPreferences setMessageLastReceivedTime(long time) {
        putLong("message_last_received_time", time);
        return this;
    }

    public long getMessageLastReceivedTime() {
        return getLong("message_last_received_time", 0L);
    }

    public AppPreferences setNotificationEnabled(boolean enabled) {
        putBoolean("notification", enabled);
        return this;
    }

    public boolean isNotificationEnabled() {
        return getBoolean("notification", false);
    }

    public AppPreferences setEnableGoogleAutoGetPhone(boolean enable) {
        putBoolean("enable_google_auto_get_phone", enable);
        return this;
    }

    public boolean isEnableGoogleAutoGetPhone() {
        return getBoolean("enable_google_auto_get_phone", true);
    }

    /**
     * Writes the current wall-clock time every time it is called. It does not check for an earlier
     * value, so the stored time stays the first one only if callers call it once.
     */
    public AppPreferences markFirstOpenTime() {
        putLong("key_first_open_time", System.currentTimeMillis());
        return this;
    }

    public long getFirstOpenTime() {
        return getLong("key_first_open_time", 0);
    }

    public AppPreferences markFirstOpenVersion() {
        // Overwrites on each call in the same way, storing the version name the app reports at
        // that moment.
        putString("key_first_open_version", AppUtilsKt.getVersionName(BaseApplication.getInstance()));
        return this;
    }

    public String getFirstOpenVersion() {
        return getString("key_first_open_version", "");
    }

    public AppPreferences setIsOpenMember(int isOpenMember) {
        putInt("isOpenMember", isOpenMember);
        return this;
    }

    public AppPreferences setSettingNotificationStatus(int settingNotificationStatus) {
        putInt("setting_notification_status", settingNotificationStatus);
        return this;
    }

    public int getSettingNotificationStatus() {
        // The default of -1 marks "never recorded", as opposed to any stored status.
        return getInt("setting_notification_status", -1);
    }

    public AppPreferences setHomeAddress(String value) {
        putString("home_address", value);
        return this;
    }

    public String getHomeAddress() {
        return getString("home_address", "");
    }

    public AppPreferences setDeliveryArea(String deliveryArea) {
        this.deliveryArea = deliveryArea;
        return this;
    }

    /**
     * Derives the value lazily. It returns the cached field if set. Otherwise it parses the stored
     * home address JSON as an AddressBean and takes its delivery area. If parsing gives null, or
     * the bean has no delivery area, the field stays null and the parse runs again on the next
     * call. A later setHomeAddress does not refresh a cached value; only setDeliveryArea replaces
     * it.
     */
    public String getDeliveryArea() {
        if (deliveryArea != null) {
            return deliveryArea;
        }
        AddressBean homeLocation = JsonUtils.parseObject(getHomeAddress(), AddressBean.class);
        if (homeLocation != null) {
            deliveryArea = homeLocation.getAddDeliveryArea();
        }
        return deliveryArea;
    }

    public AppPreferences setArea(String area) {
        this.area = area;
        return this;
    }

    /**
     * Same lazy derivation as getDeliveryArea, using the bean's area. The cached value likewise
     * survives later setHomeAddress calls.
     */
    public String getArea() {
        if (area != null) {
            return area;
        }
        AddressBean homeLocation = JsonUtils.parseObject(getHomeAddress(), AddressBean.class);
        if (homeLocation != null) {
            area = homeLocation.getAddArea();
        }
        return area;
    }

    public void setAddressOverride(String addressOverride) {
        this.addressOverride = addressOverride;
    }

    public String getFullAddress() {
        // A non-null override is returned as is. Otherwise the stored city and the area from
        // getArea are joined, e.g. "Leeds" and "LS1" give "Leeds->LS1".
        if (addressOverride != null) {
            return addressOverride;
        }
        String currentCity = getCurrentCity();
        return currentCity + "->" + getArea();
    }

    public AppPreferences setAccountWechatStatusRecord(String value) {
        putString("account_wechat_status_record", value);
        return this;
    }

    public String getAccountWechatStatusRecord() {
        return getString("account_wechat_status_record", "");
    }

    public boolean isStoreDiscountMenuHighlight() {
        return getBoolean("show_store_discount_menu_highlight", false);
    }

    public AppPreferences markStoreDiscountMenuHighlightShown() {
        // Once marked, the flag stays true; nothing in this class resets it.
        putBoolean("show_store_discount_menu_highlight", true);
        return this;
    }

    public int getRedOverdueTipTime() {
        return getInt("red_overdue_tip_time", 0);
    }

    public AppPreferences setRedOverdueTipTime(int time) {
        putInt("red_overdue_tip_time", time);
        return this;
    }

    public AppPreferences markAppEvaluationShown() {
        putLong("show_app_evaluation_time", System.currentTimeMillis());
        return this;
    }

    public AppPreferences markMineAppUpdateDialogShown() {
        // Stores SystemClock.elapsedRealtime, which counts from device boot, while the other mark
        // methods store System.currentTimeMillis. The value is therefore comparable only with
        // elapsedRealtime readings taken in the same boot.
        putLong("mine_app_update_dialog_last_show_time", SystemClock.elapsedRealtime());
        return this;
    }

    public long getMineAppUpdateDialogLastShowTime() {
        return getLong("mine_app_update_dialog_last_show_time", 0);
    }

    public long getAppEvaluationShownTime() {
        return getLong("show_app_evaluation_time", 0);
    }

    public AppPreferences markNpsDialogShown() {
        putLong("show_nps_dialog", System.currentTimeMillis());
        return this;
    }

    public long getNpsDialogShownTime() {
        return getLong("show_nps_dialog", 0);
    }

    public long getSuperMarketTipTime() {
        return getLong("show_super_market_tip_time", 0L);
    }

    public AppPreferences setSuperMarketTipTime(long time) {
        putLong("show_super_market_tip_time", time);
        return this;
    }

    public boolean isShowAccountMemberHighlight() {
        return getBoolean("show_account_member_highlight", false);
    }

    public AppPreferences markAccountMemberHighlightShown() {
        putBoolean("show_account_member_highlight", true);
        return this;
    }

    public AppPreferences setHomeLocation(LocationModel homeLocation) {
        this.homeLocation = homeLocation;
        return this;
    }

    public @Nullable
    LocationModel getHomeLocation() {
        return homeLocation;
    }

    public boolean isUsI18nTranslateEnabled() {
        return getBoolean("us_i18n_translate_switch", false);
    }

    public AppPreferences setUsI18nTranslateSwitch(boolean us_i18n_translate_switch) {
        putBoolean("us_i18n_translate_switch", us_i18n_translate_switch);
        return this;
    }

    public String getHomeKingAreaClickRecord() {
        return getString("home_king_area_click_record", "");
    }

    public AppPreferences setHomeKingAreaClickRecord(String value) {
        putString("home_king_area_click_record", value);
        return this;
    }

    public String getHomeTaskOperateRecord() {
        return getString("home_task_operate_record", "");
    }

    public AppPreferences setHomeTaskOperateRecord(String value) {
        putString("home_task_operate_record", value);
        return this;
    }

    public int getHomeKingAreaPopupPeriod() {
        return getInt("home_king_area_popup_period", 0);
    }

    public AppPreferences setHomeKingAreaPopupPeriod(int value) {
        putInt("home_king_area_popup_period", value);
        return this;
    }

    public String getMessageEntryClickRecord() {
        return getString("message_entry_click_record", "");
    }

    public AppPreferences setMessageEntryClickRecord(String value) {
        putString("message_entry_click_record", value);
        return this;
    }

    public String[] getHomeThemeRedPop() {
        // Splits the stored string on "-". For example, "a-b" gives ["a", "b"] and "a-b-" also
        // gives ["a", "b"], because Java drops trailing empty parts. A missing key gives a
        // one-element array holding an empty string, not an empty array.
        return getString("home_theme_red_pop", "").split("-");
    }

    public long getHomeFloorGuideTime() {
        return getLong("show_home_floor_guide_time", 0);
    }

    public AppPreferences markHomeFloorGuideShown() {
        putLong("show_home_floor_guide_time", System.currentTimeMillis());
        return this;
    }

    public int getShowGuideAdIndex() {
        // Reads -1 until an index has been stored.
        return getInt("show_guide_ad_index", -1);
    }

    public AppPreferences setShowGuideAdIndex(int value) {
        putInt("show_guide_ad_index", value);
        return this;
    }

    public AppPreferences markDeliveryMethodTipShown() {
        putBoolean("delivery_method_show_tip_flag", true);
        return this;
    }

    public boolean isDeliveryMethodTipShown() {
        return getBoolean("delivery_method_show_tip_flag", false);
    }

    public AppPreferences disableHomeAutoGoLoginTip() {
        // Can only write false. A key never written reads as true in isHomeAutoGoLoginTip.
        putBoolean("home_auto_go_login_tip", false);
        return this;
    }

    public boolean isHomeAutoGoLoginTip() {
        return getBoolean("home_auto_go_login_tip", true);
    }

    /**
     * 获取当前所选国家的实验组记录
     */
    private @Nullable
    ExperimentalRecordModel findExperimentalRecord(@Nullable List<ExperimentalRecordModel> parses) {
        // A null argument means "load the stored list". A non-null list is searched as given, so a
        // caller can change the returned model inside its own list. The match is case-insensitive
        // on the selected country, and the first match wins. Records with a null country name
        // never match.
        if (parses == null) {
            String recordStr = getString("experimental_group_record", "");
            parses = JsonUtils.parseList(recordStr, ExperimentalRecordModel.class);
        }
        if (CollectionUtils.isEmpty(parses)) {
            return null;
        }
        for (ExperimentalRecordModel model : parses) {
            if (model != null && getSelectedCountry().equalsIgnoreCase(model.getCountryName())) {
                return model;
            }
        }
        return null;
    }

    public String getExperimentalGroup() {
        // Reloads from storage when nothing is cached or the selected country has changed. With no
        // matching record the cache stays null, so the lookup repeats on every call and the method
        // returns "". A group recorded as null comes back as null.
        if (mCountryExpRecord == null || !getSelectedCountry().equalsIgnoreCase(mCountryExpRecord.getCountryName())) {
            mCountryExpRecord = findExperimentalRecord(null);
        }
        return mCountryExpRecord != null ? mCountryExpRecord.getExperimentalGroup() : "";
    }

    /**
     * Keeps one entry per country in a JSON list. It reads the list, updates the matching entry or
     * appends a new one, then rewrites the whole list. For example, stored [{UK, A}] with selected
     * "uk" and group "B" gives [{UK, B}], keeping the stored name. With selected "FR" it gives
     * [{UK, A}, {FR, B}].
     */
    public AppPreferences recordExperimentalGroup(@Nullable String experimentalGroup) {
        String selectedCountry = getSelectedCountry();
        // The cache is set before storage is touched, so getExperimentalGroup returns the new
        // group straight away. In the update case it is a separate object from the list entry.
        mCountryExpRecord = new ExperimentalRecordModel(selectedCountry, experimentalGroup);
        String recordStr = getString("experimental_group_record", "");
        List<ExperimentalRecordModel> parses = JsonUtils.parseList(recordStr, ExperimentalRecordModel.class);
        // An empty or unparsable record gives a fresh ArrayList, so the add below has a mutable
        // list to append to.
        if (CollectionUtils.isEmpty(parses)) {
            parses = new ArrayList<>();
        }
        // Passing the list makes the found model the same object that is serialized below, so
        // setting its group updates the stored entry.
        ExperimentalRecordModel model = findExperimentalRecord(parses);
        if (model == null) {
            parses.add(mCountryExpRecord);
        } else {
            model.setExperimentalGroup(experimentalGroup);
        }
        // Serializes the whole list with fastjson and replaces the previous value under the same
        // key.
        putString("experimental_group_record", JSON.toJSONString(parses));
        return this;
    }

    public AppPreferences setKeyHomeSelAddressId(int value) {
        putInt("key_home_sel_address_id", value);
        return this;
    }

    public int getKeyHomeSelAddressId() {
        return getInt("key_home_sel_address_id", 0);
    }

    public AppPreferences setClickCalsaTecTab(boolean isClickCalsaTecTab) {
        // This is the one setter here that calls apply() on the value putBoolean returns.
        putBoolean("is_click_take_self_tab", isClickCalsaTecTab).apply();
        return this;
    }

    public boolean isClickCalsaTecTab() {
        return getBoolean("is_click_take_self_tab", false);
    }

    public AppPreferences recordStartTime() {
        // Memory-only wall-clock milliseconds. getStartTime returns 0 until this runs in the
        // current process.
        this.startTime = System.currentTimeMillis();
        return this;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public boolean isPrivacyAccepted() {
        return getBoolean("privacy", false);
    }

    public AppPreferences markPrivacyAccepted() {
        putBoolean("privacy", true);
        return this;
    }

    public long getHomeKingAreaPopupLastShowTime() {
        // The default is the current time. A key that was never set therefore reads as "shown just
        // now", with a different value on each call.
        return getLong("home_king_area_popup_last_show_time", System.currentTimeMillis());
    }

    public AppPreferences setHomeKingAreaPopupLastShowTime(long value) {
        putLong("home_king_area_popup_last_show_time", value);
        return this;
    }

    public AppPreferences setUserPackConfig(boolean userPackConfig) {
        this.userPackConfig = userPackConfig;
        return this;
    }

    public AppPreferences setSelectedLocation(LocationModel selectedLocation) {
        // Memory-only and nullable, kept apart from homeLocation. It is null in each new process
        // until set.
        this.selectedLocation = selectedLocation;
        return this;
    }

    public @Nullable
    LocationModel getSelectedLocation() {
        return this.selectedLocation;
    }
}
