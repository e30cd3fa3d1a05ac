/*
 * A plain data holder with one getter and one setter per field and no logic of its own. The start,
 * end and space times are kept as strings exactly as they were set, without parsing or range
 * checks.
 */
package com.zalnonex.app.pandah4a.ui.order.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class SuperMarketDeliveryTime extends BaseModel {

    /**
     * dayNum is a long while shopType is an int; neither is validated here.
     */
    private long dayNum;
    private String endTime;
    private int shopType;
    private String spaceTime;
    private String startTime;

    public long getDayNum() {
        return dayNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getShopType() {
        return shopType;
    }

    public String getSpaceTime() {
        return spaceTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setDayNum(long dayNum) {
        this.dayNum = dayNum;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public void setSpaceTime(String spaceTime) {
        this.spaceTime = spaceTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
