package com.zalnonex.app.pandah4a.base.data.cache.user;

import android.content.Context;
import android.text.TextUtils;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper;

/**
 * The signed-in user's session as the older screens read it. The user's identity, address, city
 * and phone are the ones UserConfig keeps (written at sign-in and when an address is chosen), so
 * they are read from there. The session's own flags (the back-to-service button, a pending login,
 * the selected address, the login info handed to web pages) live in a preference file of their
 * own: setters stage a value, save() or apply() writes it, clear() empties only these flags.
 */
@SuppressWarnings("unused")
public final class UserSession extends SharedPreferenceHelper {

    private static final String PREF_NAME = "user_session";
    private static final String KEY_SHOW_BACK_SERVICE = "show_back_service";
    private static final String KEY_LOGIN_PENDING = "login_pending";
    private static final String KEY_CUSTOMER_SERVICE_ENABLED = "customer_service_enabled";
    private static final String KEY_LOGIN_INFO_JSON = "login_info_json";
    private static final String KEY_SELECTED_ADDRESS_ID = "selected_address_id";
    private static final String KEY_ADDRESS_ID = "address_id";

    private static UserSession instance;

    private UserSession() {
        super(BaseApplication.getInstance(), PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    private static UserConfig config() {
        return UserConfig.getInstance();
    }

    public long getUserId() {
        return config().getUserId();
    }

    /** Signed in when a user token is stored. */
    public boolean isLogin() {
        return !TextUtils.isEmpty(config().getUserToken());
    }

    public String getAddressJson() {
        return config().getHomeAddressJson();
    }

    public String getCityName() {
        return config().getCurrentCity();
    }

    public void setCityName(String cityName) {
        config().setCurrentCity(cityName);
    }

    public String getCountryName() {
        return config().getSelCountry();
    }

    public String getRegionName() {
        return config().getOperatingArea();
    }

    public String getPhoneNumber() {
        return config().getUserPhone();
    }

    public String getPhoneCode() {
        return config().getUserCountryCode();
    }

    public String getAreaCode() {
        return config().getUserCountryCode();
    }

    public String getAccount() {
        return config().getUserPhone();
    }

    /** The minimum age for alcohol and tobacco orders, as the last checkout reported it. */
    public int getTobaccoLimitAge() {
        return config().getAgeLimit();
    }

    public void setAgeLimit(int ageLimit) {
        config().setAgeLimit(ageLimit);
    }

    public boolean isCustomerServiceEnabled() {
        return getBoolean(KEY_CUSTOMER_SERVICE_ENABLED, false);
    }

    public boolean isShowBackService() {
        return getBoolean(KEY_SHOW_BACK_SERVICE, false);
    }

    public void setShowBackService(boolean showBackService) {
        setBoolean(KEY_SHOW_BACK_SERVICE, showBackService);
    }

    public boolean isLoginPending() {
        return getBoolean(KEY_LOGIN_PENDING, false);
    }

    public void setLoginPending(boolean loginPending) {
        setBoolean(KEY_LOGIN_PENDING, loginPending);
    }

    public String getLoginInfoJson() {
        return getString(KEY_LOGIN_INFO_JSON, "");
    }

    public void setLoginInfoJson(String loginInfoJson) {
        setString(KEY_LOGIN_INFO_JSON, loginInfoJson);
    }

    public int getAddressId() {
        return getInt(KEY_ADDRESS_ID, 0);
    }

    public void setAddressId(int addressId) {
        setInt(KEY_ADDRESS_ID, addressId);
    }

    /** Stores the chosen address id at once. */
    public void saveSelectedAddressId(String addressId) {
        setString(KEY_SELECTED_ADDRESS_ID, addressId).apply();
    }

    /** Writes the staged values, the city staged in UserConfig included. */
    public void save() {
        apply();
        config().apply();
    }

    /** Empties the session's own flags; the user's identity in UserConfig stays. */
    public void clear() {
        clearAll(false);
    }
}
