package com.zalnonex.app.pandah4a.ui.sale.point.apply.entity;

/**
 * The body of a fixed pick-up point application: who applies (name, mail, telephone), where the
 * point should be (location, post code) and the pick-up time asked for. Plain request holder, not
 * Parcelable.
 */
public class RequestApplyFixPointAddressParams {

    private String userName;
    private String mail;
    private String telephone;
    private String location;
    private String postCode;
    private String applyTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }
}
