package com.zalnonex.app.pandah4a.model.redpacket;

import com.zalnonex.app.pandah4a.base.model.BaseModel;
import com.zalnonex.app.pandah4a.model.mine.inviteNewUser;

/**
 * Plain holder with no checks: ints read 0, and strings and inviteNewUser read null until set.
 */
public class GetResult extends BaseModel {

    private inviteNewUser inviteNewUser;
    private int inviteShow;
    private String reason;
    private String redPacketPrice;
    private int type;
    private String userPhone;

    /**
     * The field and its type share the name inviteNewUser. The fully qualified name here refers to
     * the same class imported above.
     */
    public com.zalnonex.app.pandah4a.model.mine.inviteNewUser getInviteNewUser() {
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

    public void setInviteNewUser(com.zalnonex.app.pandah4a.model.mine.inviteNewUser inviteNewUser) {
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
