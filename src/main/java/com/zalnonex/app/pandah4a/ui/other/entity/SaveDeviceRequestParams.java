/*
 * Holds the values for a device-save request: a registration id, a city name, an optional account
 * id and an int status. The class does not check or transform any field, so each value is read
 * back exactly as it was stored.
 */
package com.zalnonex.app.pandah4a.ui.other.entity;

public class SaveDeviceRequestParams {

    /**
     * 账户 id
     */
    private String distinctId;
    /**
     * 注册 id
     */
    private String registrationId;
    /**
     * 所在城市
     */
    private String cityName;

    /**
     * 用户开关状态
     */
    private int status;

    /**
     * This constructor leaves distinctId null and status at 0 until the setters are called.
     */
    public SaveDeviceRequestParams(String registrationId, String cityName) {
        this.registrationId = registrationId;
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public int getStatus() {
        return status;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistinctId(String distinctId) {
        this.distinctId = distinctId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Does the same as the two-argument constructor but also sets status; distinctId still starts
     * out null.
     */
    public SaveDeviceRequestParams(String registrationId, String cityName, int status) {
        this.registrationId = registrationId;
        this.cityName = cityName;
        this.status = status;
    }
}
