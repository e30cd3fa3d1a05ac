/*
 * Holds one red packet record as plain fields with getters and setters. RedListRvAdapter reads its
 * times, flags, shop id and price strings to decide how each row looks and whether the packet can
 * be used.
 */
package com.zalnonex.app.pandah4a.ui.mine.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class RedItem extends BaseModel {
    /**
     * The adapter compares startTime and endTime directly with its current time and passes the
     * string forms to the date formatter alongside them.
     */
    private long endTime;
    private String endTimeStr;
    /**
     * The adapter treats 1 as expired whatever the times say.
     */
    private int isPast;
    /**
     * The adapter treats 1 as in use, and this check overrides every other state.
     */
    private int lockStatus;
    private String redPacketName;
    private String redPacketPrice;
    private String redUseSn;
    private long startTime;
    private String startTimeStr;
    /**
     * "0" means any shop. The adapter also treats null as matching.
     */
    private String shopId;
    /**
     * The adapter reads only the string form, and the string "0" hides the threshold line.
     */
    private long thresholdPrice;
    private String thresholdPriceStr;

    public long getEndTime() {
        return endTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public int getIsPast() {
        return isPast;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public String getRedPacketName() {
        return redPacketName;
    }

    public String getRedPacketPrice() {
        return redPacketPrice;
    }

    public String getRedUseSn() {
        return redUseSn;
    }

    public String getShopId() {
        return shopId;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public long getThresholdPrice() {
        return thresholdPrice;
    }

    public String getThresholdPriceStr() {
        return thresholdPriceStr;
    }

    /**
     * Some setters return this for chaining while others return void, so a chain cannot include
     * the void ones.
     */
    public RedItem setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setIsPast(int isPast) {
        this.isPast = isPast;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    public RedItem setRedPacketName(String redPacketName) {
        this.redPacketName = redPacketName;
        return this;
    }

    public RedItem setRedPacketPrice(String redPacketPrice) {
        this.redPacketPrice = redPacketPrice;
        return this;
    }

    public RedItem setRedUseSn(String redUseSn) {
        this.redUseSn = redUseSn;
        return this;
    }

    public RedItem setShopId(String shopId) {
        this.shopId = shopId;
        return this;
    }

    public RedItem setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void setThresholdPrice(long thresholdPrice) {
        this.thresholdPrice = thresholdPrice;
    }

    public void setThresholdPriceStr(String thresholdPriceStr) {
        this.thresholdPriceStr = thresholdPriceStr;
    }

    @Override
    public String toString() {
        // Puts a minus sign before the price string: "5" gives "-5", and a null price gives
        // "-null".
        return "-" + redPacketPrice;
    }
}
