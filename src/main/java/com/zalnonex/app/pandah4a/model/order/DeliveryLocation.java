/*
 * Carries the delivery position and delivery timing for an order: longitude and latitude as
 * Strings, an int progress status, an expected-delivery text and a countdown value. It inherits
 * from BaseModel and adds only plain getters and setters with no validation or conversion.
 */
package com.zalnonex.app.pandah4a.model.order;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

/**
 * The coordinates are Strings, so any map or distance use must parse them and handle null or
 * non-numeric text.
 */
public class DeliveryLocation extends BaseModel {

    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 订单进度状态
     */
    private int progressStatus;
    /**
     * 预计送达开始区间时间
     */
    private String expectedDeliveryTime;
    /**
     * 预计送达开始区间时间倒计时（时间戳）
     */
    private long countDownTime;

    /**
     * countDownTime is a long that defaults to 0 when never set, so a 0 here cannot be told apart
     * from a missing value.
     */
    public long getCountDownTime() {
        return countDownTime;
    }

    public String getExpectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getProgressStatus() {
        return progressStatus;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setExpectedDeliveryTime(String expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setProgressStatus(int progressStatus) {
        this.progressStatus = progressStatus;
    }
}
