/*
 * Model of a red-packet page with an activity rule, a code, a price and a nested InviteNewUser.
 * The price has two getter/setter pairs under different spellings, and hasPrice tests whether the
 * price is present.
 */
package com.zalnonex.app.pandah4a.model.redpacket;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class RedPacketPage extends BaseModel {

    /**
     * redPacketCode : 1F\"s
     * redPacketPrice : 1.2
     */

    private String activityRule;
    private String redPacketCode;
    private String redPacketPrice;
    private InviteNewUser inviteNewUser;

    public String getActivityRule() {
        return activityRule;
    }

    /**
     * Reads the same field as getRedPacketPrice; both spellings share redPacketPrice.
     */
    public String getRedPacetPrice() {
        return redPacketPrice;
    }

    public String getRedPacketCode() {
        return redPacketCode;
    }

    public String getRedPacketPrice() {
        return redPacketPrice;
    }

    /**
     * True only for a non-null, non-empty price; a blank " " still counts as present.
     */
    public boolean hasPrice() {
        return redPacketPrice != null && !"".equals(redPacketPrice) ? true : false;
    }

    public void setActivityRule(String activityRule) {
        this.activityRule = activityRule;
    }

    /**
     * Writes the same field as setRedPacketPrice, so whichever setter is called last wins.
     */
    public void setRedPacetPrice(String redPacetPrice) {
        this.redPacketPrice = redPacetPrice;
    }

    public void setRedPacketCode(String redPacketCode) {
        this.redPacketCode = redPacketCode;
    }

    public void setRedPacketPrice(String redPacketPrice) {
        this.redPacketPrice = redPacketPrice;
    }
}
