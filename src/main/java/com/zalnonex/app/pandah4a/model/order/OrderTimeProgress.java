/*
 * Holds the timing state of an order's progress: expected-delivery text, a countdown, a progress
 * status and an online-payment flag. It extends BaseModel and offers only plain getters and
 * setters with no checks.
 */
package com.zalnonex.app.pandah4a.model.order;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class OrderTimeProgress extends BaseModel {

    /** 预计送达开始区间时间之间的时间 */
    private String expectedDeliveryTime;

    /**
     * Defaults to 0 when never set.
     */
    private long countDownTime;
    /** 进度状态 */
    private int progressStatus;
    /** 是在线支付完成的 */
    private int isOnlinePay;

    public long getCountDownTime() {
        return countDownTime;
    }

    /**
     * The flag is an int rather than a boolean, so callers compare it with a number and get 0 when
     * it was never set.
     */
    public int getIsOnlinePay() {
        return isOnlinePay;
    }

    public int getProgressStatus() {
        return progressStatus;
    }

    public String getExpectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setExpectedDeliveryTime(String expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
    }

    public void setIsOnlinePay(int isOnlinePay) {
        this.isOnlinePay = isOnlinePay;
    }

    public void setProgressStatus(int progressStatus) {
        this.progressStatus = progressStatus;
    }
}
