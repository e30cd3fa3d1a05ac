/*
 * Carries an int invite flag and a nested SharePacket, each with a plain getter and setter and no
 * checks.
 */
package com.zalnonex.app.pandah4a.model.pay;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class PaySuccessSharePacket extends BaseModel {

    /**
     * isOpenInvite : 1
     * sharePacket : {"doId":333,"packetAmount":"0.5","packetBuy":"89","packetCode":"DQ457866","packetExpire":20,"packetMoney":"0.5","shopId":149}
     */

    private int isOpenInvite;
    /**
     * Stays null until it is set or filled from data; callers must check for null before using it.
     */
    private SharePacket sharePacket;

    public int getIsOpenInvite() {
        return isOpenInvite;
    }

    public SharePacket getSharePacket() {
        return sharePacket;
    }

    public void setIsOpenInvite(int isOpenInvite) {
        this.isOpenInvite = isOpenInvite;
    }

    public void setSharePacket(SharePacket sharePacket) {
        this.sharePacket = sharePacket;
    }


}
