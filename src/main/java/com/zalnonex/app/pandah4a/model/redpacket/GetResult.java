/*
 * Plain result model for red-packet handling. It holds int, String and nested InviteNewUser
 * fields, each exposed through an unchecked getter and setter so that a deserializer or a caller
 * can fill it.
 */
package com.zalnonex.app.pandah4a.model.redpacket;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class GetResult extends BaseModel {

    private InviteNewUser inviteNewUser;
    /**
     * The int fields default to 0, so a value of 0 cannot be told apart from one that was never
     * set.
     */
    private int inviteShow;
    private String reason;
    /**
     * The price is kept as text, so callers must parse it before doing arithmetic with it.
     */
    private String redPacketPrice;
    private int type;
    private String userPhone;

    /**
     * Null until it is set; callers must check for null before using it.
     */
    public InviteNewUser getInviteNewUser() {
        return inviteNewUser;
    }

    public int getInviteShow() {
        return inviteShow;
    }

    public String getReason() {
        return reason;
    }

    public String getRedPacketPrice() {
        return redPacketPrice;
    }

    public int getType() {
        return type;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setInviteNewUser(InviteNewUser inviteNewUser) {
        this.inviteNewUser = inviteNewUser;
    }

    public void setInviteShow(int inviteShow) {
        this.inviteShow = inviteShow;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRedPacketPrice(String redPacketPrice) {
        this.redPacketPrice = redPacketPrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

}
