/*
 * Keeps the app's per-device user settings as a process-wide singleton backed by a private
 * SharedPreferences file named "SPUtil". Values accessed through
 * getString/getInt/getLong/getBoolean with string keys survive restarts. Plain fields such as the
 * location models, foreground flag, device safe token and last login time live only in memory and
 * reset with the process. Some getters derive their values: operating and delivery areas are
 * parsed lazily from the stored home address JSON, the device id is loaded or generated once, and
 * the experimental group is resolved per selected country from a stored JSON list. Most setters
 * return this so calls can be chained.
 */
package com.zalnonex.app.pandah4a.base.common.config.user;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.base.logic.entity.ExperimentalRecordModel;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.tool.ToolApp;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolRegex;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper;
import com.ixrotix.panda.android.lib.unique.token.UniqueIdManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 用户 SharedPreferences 配置
 */
public class UserConfig extends SharedPreferenceHelper {

    /**
     * Created lazily by getInstance; the private constructor keeps it the only instance.
     */
    private static UserConfig userConfig;

    /**
     * In-memory flags that reset to false when the process restarts. setFirstOpenApp can only turn
     * isFirstOpenApp on, and no method here turns it back off.
     */
    private boolean isFirstOpenApp;
    private boolean isClickHotCity;
    private boolean isShowPrivacyStatement;
    private boolean isAppForeground;
    private boolean isMockReleaseEnvironment;
    private boolean isJump2PickUpChannel;
    /**
     * 用户是否已经配置一些基础信息
     */

    private boolean isUserPackConfig;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 设备安全标记
     */
    private String deviceSafeToken;

    /**
     * 运营地址
     */
    private String operatingArea;

    /**
     * 运营圈
     */
    private String operatingCircle;

    /**
     * Cached from the home address JSON on the first read that finds a value; see getDeliveryArea.
     */
    private String deliveryArea;
    private int circleOut;

    /**
     * In-memory string, separate from the persisted int under "key_home_sel_address_id".
     */
    private String selectAddressId4Home;
    /**
     * Location models kept only in memory and null until a setter runs.
     */
    private LocationModel gpsLocation;
    private LocationModel cityLocation;

    /**
     * Wall-clock millis set by changeTheLastTimeLogin; 0 until that call and not persisted.
     */
    private long theLastTimeLogin;
    private int ageLimit;


    public int getAgeLimit() {
        return ageLimit;
    }

    public void setAgeLimit(int ageLimit) {
        this.ageLimit = ageLimit;
    }

    public boolean isShowPrivacyStatement() {
        return isShowPrivacyStatement;
    }

    public void setShowPrivacyStatement(boolean showPrivacyStatement) {
        isShowPrivacyStatement = showPrivacyStatement;
    }

    public boolean isFirstOpenApp() {
        return isFirstOpenApp;
    }

    public UserConfig setFirstOpenApp() {
        isFirstOpenApp = true;
        return this;
    }


    public boolean isAppForeground() {
        return isAppForeground;
    }

    public void setAppForeground(boolean appForeground) {
        isAppForeground = appForeground;
    }

    public String getSelectAddressId4Home() {
        return selectAddressId4Home;
    }

    public void setSelectAddressId4Home(String selectAddressId4Home) {
        this.selectAddressId4Home = selectAddressId4Home;
    }


    public boolean isClickHotCity() {
        return isClickHotCity;
    }

    public void setClickHotCity(boolean clickHotCity) {
        isClickHotCity = clickHotCity;
    }


    public int getCircleOut() {
        return circleOut;
    }

    public void setCircleOut(int circleOut) {
        this.circleOut = circleOut;
    }


    /**
     * Lazily fills the field from the "addArea" of the stored home address JSON the first time it
     * is read.
     */
    public String getOperatingArea() {
        // Only a null field triggers parsing; an empty string set through setOperatingArea is
        // returned as is.
        if (operatingArea == null) {
            AddressBean addressBean = BaseBusinessCommon.parseObject(getHomeAddressJson(), AddressBean.class);
            // If parsing yields no bean, the field stays null and the JSON is parsed again on the
            // next call.
            if (addressBean != null) {
                operatingArea = addressBean.getAddArea();
            }
        }
        return operatingArea;
    }

    /**
     * Overrides the cached value; passing null makes the next getOperatingArea read the home
     * address JSON again.
     */
    public UserConfig setOperatingArea(String operatingArea) {
        this.operatingArea = operatingArea;
        return this;
    }

    public void setOperatingCircle(String operatingCircle) {
        this.operatingCircle = operatingCircle;
    }

    public String getOperatingCircle() {
        if (operatingCircle != null) {
            return operatingCircle;
        }
        // Falls back to the stored current city and getOperatingArea joined by "->", e.g. city
        // "A" and area "B" give "A->B".
        return getCurrentCity() + "->" + getOperatingArea();
    }

    /**
     * Same lazy load as getOperatingArea, but takes the address bean's delivery area. A null
     * result leaves the field null so parsing is retried next time.
     */
    public String getDeliveryArea() {
        if (deliveryArea == null) {
            AddressBean addressBean = BaseBusinessCommon.parseObject(getHomeAddressJson(), AddressBean.class);
            if (addressBean != null) {
                deliveryArea = addressBean.getAddDeliveryArea();
            }
        }
        return deliveryArea;
    }

    public UserConfig setDeliveryArea(String deliveryArea) {
        this.deliveryArea = deliveryArea;
        return this;
    }


    // 国家
    public String getSelCountry() {
        // Empty string when no country is saved; the experimental group lookup matches records
        // against this value.
        return getString("sel_country", "");
    }

    public UserConfig setSelCountry(String selCountry) {
        this.setString("sel_country", selCountry);
        return this;
    }


    public String getZipCode() {
        return getString("zip_code", "");
    }

    public UserConfig setZipCode(String zipCode) {
        this.setString("zip_code", zipCode);
        return this;
    }

    /**
     * Raw home address JSON read by getOperatingArea and getDeliveryArea. Replacing it does not
     * refresh their cached fields; reset those through their setters.
     */
    public String getHomeAddressJson() {
        return getString("home_address", "");
    }

    public UserConfig setHomeAddressJson(String address) {
        this.setString("home_address", address);
        return this;
    }

    public int getRedOverdueTipTime() {
        return getInt("red_overdue_tip_time", 0);
    }

    public UserConfig setRedOverdueTipTime(int redOverdueTipTime) {
        this.setInt("red_overdue_tip_time", redOverdueTipTime);
        return this;
    }

    public UserConfig setCurrentCity(String currentCity) {
        this.setString("key_current_city", currentCity);
        return this;
    }

    public String getCurrentCity() {
        return getString("key_current_city", "");
    }

    public LocationModel getGpsLocation() {
        return gpsLocation;
    }

    public UserConfig setGpsLocation(LocationModel gpsLocation) {
        this.gpsLocation = gpsLocation;
        return this;
    }

    public LocationModel getCityLocation() {
        return cityLocation;
    }

    public UserConfig setCityLocation(LocationModel cityLocation) {
        this.cityLocation = cityLocation;
        return this;
    }

    /**
     * Persisted int, 0 when unset, independent of the in-memory selectAddressId4Home string.
     */
    public UserConfig saveHomeSelAddressId(int id) {
        this.setInt("key_home_sel_address_id", id);
        return this;
    }

    public int getHomeSelAddressId() {
        return getInt("key_home_sel_address_id", 0);
    }


    public UserConfig setUserId(long userId) {
        setLong("userId", userId);
        return this;
    }

    public long getUserId() {
        // 0 when no user id is stored; the local life visit markers are built from this value.
        return getLong("userId", 0);
    }


    public UserConfig setUserPhone(String phone) {
        setString("user_phone", phone);
        return this;
    }

    public UserConfig setUserEmail(String userEmail) {
        setString("user_email", userEmail);
        return this;
    }

    public String getUserEmail() {
        return getString("user_email", "");
    }

    public String getUserPhone() {
        return getString("user_phone", "");

    }

    public UserConfig setUserCountryCode(String code) {
        setString("country_code", code);
        return this;
    }

    public String getUserCountryCode() {
        return getString("country_code", "");
    }


    public UserConfig setUserToken(String token) {
        setString("token", token);
        return this;
    }

    public UserConfig setUserHeader(String head) {
        setString("head_url", head);
        return this;
    }


    public UserConfig setUserName(String name) {
        setString("user_name", name);
        return this;
    }

    public UserConfig setOpenMember(int isOpenMember) {
        setInt("isOpenMember", isOpenMember);
        return this;
    }


    public UserConfig setMember(int isMember) {
        setInt("isMember", isMember);
        return this;
    }

    public UserConfig setCallingCoder(String callingCoder) {
        setString("callingCode", callingCoder);
        return this;
    }

    public String getCallingCoder() {
        return getString("callingCode", "");
    }

    /**
     * Both membership values are ints stored under their own keys and default to 0 when never
     * written.
     */
    public int getIsMember() {
        return getInt("isMember", 0);
    }

    public int getIsOpenMember() {
        return getInt("isOpenMember", 0);
    }


    /**
     * Synchronized so concurrent first calls create only one instance; every later call returns
     * the same object.
     */
    public static synchronized UserConfig getInstance() {
        if (userConfig == null) {
            userConfig = new UserConfig();
        }
        return userConfig;
    }

    public String getUserHeader() {
        return getString("head_url", "");
    }

    public String getUserName() {
        return getString("user_name", "");
    }

    public String getUserNick() {
        return getString("user_nick", "");
    }


    public UserConfig setUserNick(String nickName) {
        setString("user_nick", nickName);

        return this;
    }


    public String getUserToken() {
        return getString("token", "");
    }

    public UserConfig agreePrivacy() {
        // One-way flag: no method here clears it, and isAgreePrivacy reads false until this runs.
        setBoolean("privacy", true);
        return this;
    }

    public boolean isAgreePrivacy() {
        return getBoolean("privacy", false);
    }

    public UserConfig saveFirstOpenVersion() {
        // Stores the running app's version name and overwrites any earlier value on every call.
        setString("key_first_open_version", ToolApp.getVersionName(BaseApplication.getInstance()));
        return this;
    }

    public UserConfig saveFirstOpenTime() {
        // Wall-clock millis; getFirstOpenTime returns 0 until this has been called.
        setLong("key_first_open_time", System.currentTimeMillis());
        return this;
    }

    public long getFirstOpenTime() {
        return getLong("key_first_open_time", 0);
    }

    public String getFirstOpenVersion() {
        return getString("key_first_open_version", "");
    }


    public UserConfig setNotificationTipShow(boolean isShow) {
        setBoolean("notification", isShow);
        return this;
    }

    public boolean isShowNotificationTip() {
        return getBoolean("notification", false);
    }


    /**
     * Returns the cached id, else the one saved under "device_id", else one generated through
     * UniqueIdManager. Synchronized so concurrent callers share one result.
     */
    public synchronized String getOrCreateDeviceId() {
        // Only an empty field reaches storage or generation. Once filled, even with the
        // placeholder, later calls return the field directly.
        if (ToolText.isEmptyOrNull(deviceId)) {
            deviceId = getString("device_id", "");
            // A non-empty stored id is used as is and no new id is generated.
            if (ToolText.isNotEmpty(deviceId)) {
                return deviceId;
            }
            // ToolAppExt chooses one of the two lambdas: the first fills deviceId from the unique
            // id, the second from the global id. Both write the field inside a UniqueIdManager
            // callback.
            ToolAppExt.getValueAfterAgreePrivacy4ChineseMarket(() -> {
                initDeviceIdByUniqueId();
                return Unit.INSTANCE;
            }, () -> {
                initDeviceIdByGlobalId();
                return Unit.INSTANCE;
            });
            // If the chosen callback has not filled deviceId by this point, "Unknown" is kept in
            // the field and returned. Because the field is then non-empty, later calls keep
            // returning it.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = "Unknown";
            }
        }
        return deviceId;
    }

    /**
     * Public, so other code can call it; it overwrites deviceId with the id the callback delivers,
     * unchanged.
     */
    public void initDeviceIdByUniqueId() {
        UniqueIdManager.Companion.getIns().getUniqueId(id -> {
            deviceId = id;
            return Unit.INSTANCE;
        });
    }

    private void initDeviceIdByGlobalId() {
        UniqueIdManager.Companion.getIns().getGlobalId(id -> {
            // Removes "-" and caps the result at 32 characters. For example, a 36-character id
            // containing four hyphens ends up with 32 characters, and a hyphen-free id of 40
            // characters is cut to its first 32.
            deviceId = ToolRegex.getReplaceAll(id, "-", "");
            if (deviceId.length() > 32) {
                deviceId = deviceId.substring(0, 32);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * 首页主题红包弹出记录，以 "time-num" 格式存储
     */
    public UserConfig setHomeThemeRedPop(long time, int num) {
        // Stores time + "-" + num, e.g. time 5000 and num 3 give "5000-3".
        setString("home_theme_red_pop", time + "-" + num);
        return this;
    }

    public String[] getHomeThemeRedPoInfo() {
        // Splits the stored text on "-", so "5000-3" yields {"5000", "3"}. With nothing stored the
        // array holds one empty element, so check the length before reading index 1.
        return getString("home_theme_red_pop", "").split("-");
    }

    public UserConfig setGuideAdShowIndex(int index) {
        setInt("show_guide_ad_index", index);

        return this;
    }

    public int getGuideAdShowPreIndex() {
        // -1 when no index was stored, which keeps "never set" apart from a stored index 0.
        return getInt("show_guide_ad_index", -1);
    }

    public boolean isMockReleaseEnvironment() {
        return isMockReleaseEnvironment;
    }

    public void setMockReleaseEnvironment(boolean mockReleaseEnvironment) {
        isMockReleaseEnvironment = mockReleaseEnvironment;
    }

    /**
     * Cached record for the country it was loaded for; getExperimentalGroup checks its country
     * before using it.
     */
    private ExperimentalRecordModel experimentalRecordModel;

    public String getExperimentalGroup() {
        // Reloads when nothing is cached or the selected country no longer matches the cached
        // record (ignoring case). Switching country therefore picks up that country's stored
        // group.
        if (experimentalRecordModel == null || !getSelCountry().equalsIgnoreCase(experimentalRecordModel.getCountryName())) {
            experimentalRecordModel = findCurExperimentalRecord(null);
        }
        if (experimentalRecordModel != null) {
            return experimentalRecordModel.getExperimentalGroup();
        }
        // Empty string when the selected country has no stored record.
        return "";
    }

    /**
     * Records the group for the currently selected country in a JSON list keyed by country name,
     * replacing that country's entry or adding a new one.
     */
    public UserConfig setExperimentalGroup(String experimentalGroup) {
        // 集合方式，按照国家维度存储。
        experimentalRecordModel = new ExperimentalRecordModel(getSelCountry(), experimentalGroup);
        // A missing or empty stored list starts a new one so the record can still be added.
        List<ExperimentalRecordModel> recordModelList = BaseBusinessCommon.parseArray(getString("experimental_group_record", ""), ExperimentalRecordModel.class);
        if (ToolList.isNullOrEmpty(recordModelList)) {
            recordModelList = new ArrayList<>();
        }
        // Passing the list already parsed makes the match an element of that list, so updating it
        // in place changes what is serialized below.
        ExperimentalRecordModel curRecordModel = findCurExperimentalRecord(recordModelList);
        if (curRecordModel == null) {
            // The new record is appended, and it is also the object cached in
            // experimentalRecordModel.
            recordModelList.add(experimentalRecordModel);
        } else {
            curRecordModel.setExperimentalGroup(experimentalGroup);
        }
        // The whole list is rewritten, so other countries' records are kept.
        setString("experimental_group_record", JSON.toJSONString(recordModelList));
        return this;
    }

    /**
     * With a null list it parses the stored JSON itself. It returns the first non-null record
     * whose country matches getSelCountry ignoring case, or null.
     */
    private ExperimentalRecordModel findCurExperimentalRecord(List<ExperimentalRecordModel> recordModelList) {
        if (recordModelList == null) {
            recordModelList = BaseBusinessCommon.parseArray(getString("experimental_group_record", ""), ExperimentalRecordModel.class);
        }
        if (ToolList.isNullOrEmpty(recordModelList)) {
            return null;
        }
        for (ExperimentalRecordModel recordModel : recordModelList) {
            if (recordModel != null) {
                if (getSelCountry().equalsIgnoreCase(recordModel.getCountryName())) {
                    return recordModel;
                }
            }
        }
        return null;
    }

    public long getTheLastTimeLogin() {
        return theLastTimeLogin;
    }

    public UserConfig changeTheLastTimeLogin() {
        this.theLastTimeLogin = System.currentTimeMillis();
        return this;
    }

    public boolean isEnableGoogleAutoGetPhone() {
        // Defaults to true, so the feature counts as enabled until it is explicitly turned off.
        return getBoolean("enable_google_auto_get_phone", true);
    }

    public UserConfig setEnableGoogleAutoGetPhone(boolean enable) {
        setBoolean("enable_google_auto_get_phone", enable);
        return this;
    }

    public UserConfig setShowAppEvaluationTime() {
        setLong("show_app_evaluation_time", System.currentTimeMillis());
        return this;
    }

    public long getShowAppEvaluationTime() {
        return getLong("show_app_evaluation_time", 0);
    }

    public String getDeviceSafeToken() {
        return deviceSafeToken;
    }

    public void setDeviceSafeToken(String deviceSafeToken) {
        this.deviceSafeToken = deviceSafeToken;
    }

    public boolean isClickCalsaTecTab() {
        return getBoolean("is_click_take_self_tab", false);
    }

    public UserConfig setClickCalsaTecTab(boolean click) {
        // The object returned by setBoolean is applied here before this method returns.
        setBoolean("is_click_take_self_tab", click).apply();
        return this;
    }

    public long getShowMarketTipTime() {
        return getLong("show_super_market_tip_time", 0);
    }

    public UserConfig setShowMarketTipTime(long time) {
        setLong("show_super_market_tip_time", time);
        return this;
    }

    public int getHomeKingAreaPopupPeriod() {
        return getInt("home_king_area_popup_period", 0);
    }

    public UserConfig setHomeKingAreaPopupPeriod(int period) {
        setInt("home_king_area_popup_period", period);
        return this;
    }

    public long getHomeKingAreaPopupLastShowTime() {
        // Defaults to the current time, so with no stored value the time since the last show works
        // out to about zero.
        return getLong("home_king_area_popup_last_show_time", System.currentTimeMillis());
    }

    public UserConfig setHomeKingAreaPopupLastShowTime(long time) {
        setLong("home_king_area_popup_last_show_time", time);
        return this;
    }

    public UserConfig setMessageEntryClickRecord(String recordJson) {
        setString("message_entry_click_record", recordJson);
        return this;
    }

    public String getMessageEntryClickRecord() {
        return getString("message_entry_click_record", "");
    }

    public UserConfig setMessageLastReceivedTime(long time) {
        setLong("message_last_received_time", time);
        return this;
    }

    public long getMessageLastReceivedTime() {
        return getLong("message_last_received_time", 0L);
    }

    public UserConfig setShowNPSTime() {
        setLong("show_nps_dialog", System.currentTimeMillis());
        return this;
    }

    public long getShowNPSTime() {
        return getLong("show_nps_dialog", 0L);
    }

    public boolean isUserPackConfig() {
        return isUserPackConfig;
    }

    public UserConfig setUserPackConfig(boolean userPackConfig) {
        isUserPackConfig = userPackConfig;
        return this;
    }

    public boolean isJump2PickUpChannel() {
        return isJump2PickUpChannel;
    }

    public UserConfig setJump2PickUpChannel(boolean jump2PickUpChannel) {
        this.isJump2PickUpChannel = jump2PickUpChannel;
        return this;
    }

    public boolean isShowStoreShareAnim() {
        return getBoolean("is_show_store_share_anim", false);
    }

    public UserConfig setShowStoreShareAnim() {
        setBoolean("is_show_store_share_anim", true);
        return this;
    }

    public UserConfig setShowAppUpdateDialogTime() {
        // Uses wall-clock millis, so the stored time still holds after a reboot.
        setLong("mine_app_update_dialog_last_show_time", System.currentTimeMillis());
        return this;
    }

    public long getShowAppUpdateDialogTime() {
        return getLong("mine_app_update_dialog_last_show_time", 0);
    }

    public UserConfig setHomeTaskOperateRecord(String recordJson) {
        setString("home_task_operate_record", recordJson);
        return this;
    }

    public String getHomeTaskOperateRecord() {
        return getString("home_task_operate_record", "");
    }

    public Long getCommonMsgLastTime() {
        return getLong("common_message_last_time", 0L);
    }

    public UserConfig setCommonMsgLatTime(long msgTime) {
        setLong("common_message_last_time", msgTime);
        return this;
    }

    public UserConfig setUDeskOfflineMsgLastTime(String recordJson) {
        setString("show_u_des_offline_message_time", recordJson);
        return this;
    }

    public String getUDeskOfflineMsgRecord() {
        return getString("show_u_des_offline_message_time", "");
    }

    public UserConfig setBindAlias(String alias) {
        setString("alias", alias);
        return this;
    }

    public String getBindAlias() {
        return getString("alias", "");
    }

    public UserConfig setDeliveryMethodTipFlag() {
        setBoolean("delivery_method_show_tip_flag", true);
        return this;
    }

    public boolean isDeliveryMethodTipFlag() {
        return getBoolean("delivery_method_show_tip_flag", false);
    }

    public int getSettingNotificationStatus() {
        // -1 marks a status that has never been stored.
        return getInt("setting_notification_status", -1);
    }

    public UserConfig setSettingNotificationStatus(int status) {
        setInt("setting_notification_status", status);
        return this;
    }

    public UserConfig setShowStoreDiscountMenuHighlight() {
        setBoolean("show_store_discount_menu_highlight", true);
        return this;
    }

    public boolean isShowStoreDiscountMenuHighlight() {
        return getBoolean("show_store_discount_menu_highlight", false);
    }

    /**
     * In-memory JSON string, null until set and lost when the process ends.
     */
    private String freshPlatformInfoJson;

    public String getFreshPlatformInfoJson() {
        return freshPlatformInfoJson;
    }

    public UserConfig setFreshPlatformInfoJson(String freshPlatformInfoJson) {
        this.freshPlatformInfoJson = freshPlatformInfoJson;
        return this;
    }

    public long getHomeFloorGuideShowTime() {
        return getLong("show_home_floor_guide_time", 0L);
    }

    public UserConfig setHomeFloorGuideShowTime() {
        setLong("show_home_floor_guide_time", System.currentTimeMillis());
        return this;
    }

    public boolean isGoLogin4HomeRequestStore() {
        // Defaults to true; the setter only writes false, so this is a one-way switch.
        return getBoolean("home_auto_go_login_tip", true);
    }

    public UserConfig setGoLogin4HomeRequestStore() {
        setBoolean("home_auto_go_login_tip", false);
        return this;
    }

    public UserConfig setHomeKingAreaRecord(String recordJson) {
        setString("home_king_area_click_record", recordJson);
        return this;
    }

    public String getHomeKingAreaRecord() {
        return getString("home_king_area_click_record", "");
    }


    public String getAccountWechatRecordJson() {
        return getString("account_wechat_status_record", "");
    }

    public UserConfig setAccountWechatRecord(String recordJson) {
        setString("account_wechat_status_record", recordJson);
        return this;
    }

    /**
     * Adds the logged-in user's id to a shared marker string so each user's first visit is
     * remembered. It does nothing without a token.
     */
    public UserConfig recordVisitLocalLifePages() {
        if (!UserManager.getInstance().hasToken()) {
            return this;
        }
        String recordValue = getString("visit_local_life_record", "");
        // Wraps the id in "#", e.g. user 42 gives "#42#", so "#4#" cannot match inside "#42#" and
        // ids stay apart in the string.
        String userIdTemp = "#" + getUserId() + "#";
        // Appends only when the marker is absent, so repeat visits add no duplicates.
        if (!recordValue.contains(userIdTemp)) {
            recordValue = recordValue + userIdTemp;
            setString("visit_local_life_record", recordValue);
        }
        return this;
    }

    public boolean isVisitedLocalLifePages() {
        String recordValue = getString("visit_local_life_record", "");
        String userIdTemp = "#" + getUserId() + "#";
        // Requires a token as well, so a logged-out session reads false even if the id was
        // recorded earlier.
        return UserManager.getInstance().hasToken() && recordValue.contains(userIdTemp);
    }

    /**
     * Opens the private "SPUtil" preferences with the application instance, so BaseApplication
     * must be available before getInstance is first called.
     */
    private UserConfig() {
        super(BaseApplication.getInstance(), "SPUtil", Context.MODE_PRIVATE);
    }

}
