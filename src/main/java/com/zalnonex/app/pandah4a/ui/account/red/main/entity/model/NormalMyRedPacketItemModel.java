/*
 * Wraps one RedItemBean with per-item flags (ruleIsExpend, isUrgeRed) and an optional
 * couponTaskInfo string. The list can change these as it renders the item.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.entity.model;

import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;

public class NormalMyRedPacketItemModel {
    private RedItemBean redPacketItem;
    private boolean ruleIsExpend;
    private boolean isUrgeRed;
    private String couponTaskInfo;

    /**
     * Only the bean is set here; both flags start false and couponTaskInfo starts null until their
     * setters run.
     */
    public NormalMyRedPacketItemModel(RedItemBean redPacketItem) {
        this.redPacketItem = redPacketItem;
    }

    public String getCouponTaskInfo() {
        return couponTaskInfo;
    }

    public RedItemBean getRedPacketItem() {
        return redPacketItem;
    }

    public boolean isRuleIsExpend() {
        return ruleIsExpend;
    }

    public boolean isUrgeRed() {
        return isUrgeRed;
    }

    public void setCouponTaskInfo(String couponTaskInfo) {
        this.couponTaskInfo = couponTaskInfo;
    }

    public void setRedPacketItem(RedItemBean redPacketItem) {
        this.redPacketItem = redPacketItem;
    }

    public void setRuleIsExpend(boolean ruleIsExpend) {
        this.ruleIsExpend = ruleIsExpend;
    }

    public void setUrgeRed(boolean urgeRed) {
        isUrgeRed = urgeRed;
    }
}
