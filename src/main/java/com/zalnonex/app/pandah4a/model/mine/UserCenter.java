/*
 * Gathers the user center data (balance strings, integral, name, picture and message, evaluation
 * and invite counts) and derives a message flag and the app version from it. The version is not
 * stored: it is read from AppContext on every call.
 */
package com.zalnonex.app.pandah4a.model.mine;

import com.zalnonex.app.pandah4a.app.AppContext;

public class UserCenter {
    /**
     * No setter in this class assigns accountBlanceStr, and getAccountBlanceStr returns "0" while
     * it is null.
     */
    private String accountBlanceStr;
    /**
     * accountBlance and integral start as "0" rather than null. Passing null to their setters
     * replaces that default.
     */
    private String accountBlance = "0";
    private String integral = "0";
    private String userName, userPic;
    private int messageCount;
    private int evaDetailCount;
    private int inviteShow;


    public String getAccountBlance() {
        return accountBlance;
    }

    public String getAccountBlanceStr() {
        return accountBlanceStr == null ? "0" : accountBlanceStr;
    }

    public int getEvaDetailCount() {
        return evaDetailCount;
    }

    public String getIntegral() {
        return integral;
    }

    public int getInviteShow() {
        return inviteShow;
    }

    public int getMessageCount() {
        return messageCount;
    }

    /**
     * getPhoto and setPhoto read and write the userPic field.
     */
    public String getPhoto() {
        return userPic;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Each call asks AppContext.versionName() again, so the value is never cached here.
     */
    public String getVersion() {
        return AppContext.versionName();
    }

    /**
     * True for any positive count: 3 gives true, while 0 or a negative count gives false.
     */
    public boolean isHasMsg() {
        return getMessageCount() > 0;
    }


    public void setAccountBlance(String accountBlance) {
        this.accountBlance = accountBlance;
    }

    public void setEvaDetailCount(int evaDetailCount) {
        this.evaDetailCount = evaDetailCount;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setInviteShow(int inviteShow) {
        this.inviteShow = inviteShow;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setPhoto(String userPic) {
        this.userPic = userPic;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
