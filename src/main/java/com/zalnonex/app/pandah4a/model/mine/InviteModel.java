/*
 * Holds the invite page data: activity rule text, the myprice and invitePrice strings, a success
 * count, an InviteNewUser object and the list of InviteUser entries.
 */
package com.zalnonex.app.pandah4a.model.mine;

import com.zalnonex.app.pandah4a.base.model.BaseModel;
import com.zalnonex.app.pandah4a.model.redpacket.InviteNewUser;

import java.util.ArrayList;

public class InviteModel extends BaseModel {
    private String activityRule;
    private String myprice;
    private InviteNewUser inviteNewUser;
    /**
     * Declared as ArrayList rather than List, so setInviteList accepts only that type and keeps
     * the reference as given.
     */
    private ArrayList<InviteUser> inviteList;
    private String invitePrice;
    private int successCount;

    public String getActivityRule(){
        return activityRule;
    }

    public ArrayList<InviteUser> getInviteList() {
        return inviteList;
    }

    public InviteNewUser getInviteNewUser() {
        return inviteNewUser;
    }

    public String getInvitePrice() {
        return invitePrice;
    }

    public String getMyprice() {
        return myprice;
    }

    /**
     * successCount is stored apart from inviteList, so it need not equal the list's size.
     */
    public int getSuccessCount() {
        return successCount;
    }

    public void setActivityRule(String activityRule){
        this.activityRule = activityRule;
    }

    public void setInviteList(ArrayList<InviteUser> inviteList) {
        this.inviteList = inviteList;
    }

    public void setInviteNewUser(InviteNewUser inviteNewUser) {
        this.inviteNewUser = inviteNewUser;
    }

    public void setInvitePrice(String invitePrice) {
        this.invitePrice = invitePrice;
    }

    public void setMyprice(String myprice) {
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

}
