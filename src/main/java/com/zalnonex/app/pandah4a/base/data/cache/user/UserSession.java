package com.zalnonex.app.pandah4a.base.data.cache.user;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;

import app.flags.LoginManager2;
import app.qualalix.AppPreferences;

/**
 * 描述：当前用户会话。登录信息读写 {@link AppPreferences}（登录信息以 JSON 存在 token 中，
 * 见 {@link LoginManager2}），城市、地址、年龄限制等读写 {@link UserConfig}；
 * 客服返回入口、登录中等标记只在内存中保存。
 */
public class UserSession {

    private static volatile UserSession instance;

    /**
     * 是否显示“返回客服”入口
     */
    private boolean showBackService;

    /**
     * 是否正在等待登录完成
     */
    private boolean loginPending;

    /**
     * 是否可用人工客服（否则走机器人客服）
     */
    private boolean customerServiceEnabled;

    private UserSession() {
    }

    @NonNull
    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    public boolean isLogin() {
        return LoginManager2.getInstance().isLoggedIn();
    }

    public long getUserId() {
        return AppPreferences.getInstance().getUserId();
    }

    /**
     * 登录账号（手机号）
     */
    public String getAccount() {
        return AppPreferences.getInstance().getUserPhone();
    }

    public String getPhoneNumber() {
        return AppPreferences.getInstance().getUserPhone();
    }

    /**
     * 手机号的国际区号
     */
    public String getPhoneCode() {
        return AppPreferences.getInstance().getCallingCode();
    }

    /**
     * 同 {@link #getPhoneCode()}
     */
    public String getAreaCode() {
        return getPhoneCode();
    }

    /**
     * 保存登录信息（LoginInfoBean 的 JSON），需 {@link #apply()} 提交
     */
    public UserSession setLoginInfoJson(String loginInfoJson) {
        AppPreferences.getInstance().setToken(loginInfoJson);
        return this;
    }

    public String getCountryName() {
        return UserConfig.getInstance().getSelCountry();
    }

    /**
     * 用户所在地区（所选国家）
     */
    public String getRegionName() {
        return UserConfig.getInstance().getSelCountry();
    }

    public String getCityName() {
        return UserConfig.getInstance().getCurrentCity();
    }

    public UserSession setCityName(String cityName) {
        UserConfig.getInstance().setCurrentCity(cityName);
        return this;
    }

    /**
     * 首页所选地址的 JSON
     */
    public String getAddressJson() {
        return UserConfig.getInstance().getHomeAddressJson();
    }

    /**
     * 首页所选地址 id
     */
    public UserSession setAddressId(int addressId) {
        UserConfig.getInstance().saveHomeSelAddressId(addressId);
        return this;
    }

    public UserSession saveSelectedAddressId(String addressId) {
        UserConfig.getInstance().setSelectAddressId4Home(addressId);
        return this;
    }

    /**
     * 烟酒商品的年龄限制
     */
    public int getTobaccoLimitAge() {
        return UserConfig.getInstance().getAgeLimit();
    }

    public UserSession setAgeLimit(int ageLimit) {
        UserConfig.getInstance().setAgeLimit(ageLimit);
        return this;
    }

    public boolean isShowBackService() {
        return showBackService;
    }

    public UserSession setShowBackService(boolean showBackService) {
        this.showBackService = showBackService;
        return this;
    }

    public boolean isLoginPending() {
        return loginPending;
    }

    public UserSession setLoginPending(boolean loginPending) {
        this.loginPending = loginPending;
        return this;
    }

    public boolean isCustomerServiceEnabled() {
        return customerServiceEnabled;
    }

    /**
     * 清除内存中的会话标记
     */
    public void clear() {
        showBackService = false;
        loginPending = false;
    }

    /**
     * 提交保存
     */
    public void save() {
        AppPreferences.getInstance().apply();
    }

    /**
     * 同 {@link #save()}
     */
    public void apply() {
        save();
    }
}
