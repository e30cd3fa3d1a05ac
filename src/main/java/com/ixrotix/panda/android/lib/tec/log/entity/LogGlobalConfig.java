/*
 * Holds device, app, location and user attributes in one mutable object. Each setter stores one
 * value and returns the same instance, so callers can chain calls such as new
 * LogGlobalConfig().setAppId(3).setUserId(42L) and pass the result along. Getters read back
 * exactly what was last set, with no validation, copying or derived values. If a setter was never
 * called, readers see the Java defaults: null for strings, 0 for numbers and false for the flags.
 */
package com.ixrotix.panda.android.lib.tec.log.entity;

public class LogGlobalConfig {
    private String deviceId;
    // app 在该设备上的安装时间
    private long appInstallTime;
    // app 在该设备上的安装版本
    private String appInstallVersion;
    private String appLanguage;
    private String country;
    private String deviceSafeToken;
    /**
     * Latitude and longitude are held as strings, so their format is whatever the caller passed.
     * Nothing here parses or range-checks them.
     */
    private String latitude;
    private String longitude;
    private String systemLanguage;
    /**
     * userId is a primitive long, so it reads 0 when never set, and nothing distinguishes that
     * from a real 0.
     */
    private long userId;
    // 是否使用了虚拟定位
    private boolean isMockGps;
    // 是否开启了代理
    private boolean isProxyOn;
    // 是否获取到设备的ROOT权限
    private boolean isRoot;
    private int appId;

    public String getDeviceId() {
        return deviceId;
    }

    public long getAppInstallTime() {
        return appInstallTime;
    }

    public String getAppInstallVersion() {
        return appInstallVersion;
    }

    public String getAppLanguage() {
        return appLanguage;
    }

    public String getCountry() {
        return country;
    }

    public String getDeviceSafeToken() {
        return deviceSafeToken;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public boolean isMockGps() {
        return isMockGps;
    }

    public boolean isProxyOn() {
        return isProxyOn;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public String getSystemLanguage() {
        return systemLanguage;
    }

    public long getUserId() {
        return userId;
    }

    public int getAppId() {
        return appId;
    }

    /**
     * Chained setters run in the order written, so setting the same field twice keeps the later
     * value; for example, setAppId(1).setAppId(2) leaves appId at 2.
     */
    public LogGlobalConfig setAppId(int appId) {
        this.appId = appId;
        return this;
    }

    public LogGlobalConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * The time is stored exactly as given; this class fixes neither its unit nor its origin.
     */
    public LogGlobalConfig setAppInstallTime(long appInstallTime) {
        this.appInstallTime = appInstallTime;
        return this;
    }

    public LogGlobalConfig setAppInstallVersion(String appInstallVersion) {
        this.appInstallVersion = appInstallVersion;
        return this;
    }

    public LogGlobalConfig setAppLanguage(String appLanguage) {
        this.appLanguage = appLanguage;
        return this;
    }

    public LogGlobalConfig setCountry(String country) {
        this.country = country;
        return this;
    }

    public LogGlobalConfig setDeviceSafeToken(String deviceSafeToken) {
        this.deviceSafeToken = deviceSafeToken;
        return this;
    }

    public LogGlobalConfig setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public LogGlobalConfig setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    /**
     * The three flag setters drop the is prefix that the fields and getters keep, so setMockGps
     * pairs with isMockGps().
     */
    public LogGlobalConfig setMockGps(boolean mockGps) {
        isMockGps = mockGps;
        return this;
    }

    public LogGlobalConfig setProxyOn(boolean proxyOn) {
        isProxyOn = proxyOn;
        return this;
    }

    public LogGlobalConfig setRoot(boolean root) {
        isRoot = root;
        return this;
    }

    public LogGlobalConfig setSystemLanguage(String systemLanguage) {
        this.systemLanguage = systemLanguage;
        return this;
    }

    public LogGlobalConfig setUserId(long userId) {
        this.userId = userId;
        return this;
    }
}
