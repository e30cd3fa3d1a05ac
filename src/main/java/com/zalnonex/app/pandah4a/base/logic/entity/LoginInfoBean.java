/*
 * Carries the account data for a login or registration: tokens, user id and phone, country code,
 * register and member flags, and a deep link string, all read and set through plain getters and
 * setters. It extends BaseDataBean and is parcelable. Its own fields are written after the
 * parent's and read back after the parent's, in the same order. CREATOR rebuilds instances through
 * the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.base.logic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class LoginInfoBean extends BaseDataBean {

    /**
     * is register type 0 :is login tips:please refer to IS_LOGIN_TYPE
     */
    public static final int IS_LOGIN_TYPE = 0;

    /**
     * is register type 1 :is register tips:please refer to IS_REGISTER_TYPE
     */
    public static final  int IS_REGISTER_TYPE = 1;

    private String username;
    private String accessToken;
    private String userPushToken;
    private String userPhone;
    /**
     * The user id is kept as a String here, unlike the long ids in the database models, so a
     * caller that needs a number must convert it.
     */
    private String userId;
    private String marketToken;
    /**
     * isRegister and isMember are primitive ints. An instance built with the no-arg constructor
     * holds 0 in both, which equals IS_LOGIN_TYPE.
     */
    private int isRegister;
    private String bioAuthToken;
    private String countryCode;
    private int isMember;
    private String directShopDeepLink;

    public String getAccessToken() {
        return accessToken;
    }

    public String getBioAuthToken() {
        return bioAuthToken;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDirectShopDeepLink() {
        return directShopDeepLink;
    }

    public int getIsMember() {
        return isMember;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public String getMarketToken() {
        return marketToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserPushToken() {
        return userPushToken;
    }

    public String getUsername() {
        return username;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setBioAuthToken(String bioAuthToken) {
        this.bioAuthToken = bioAuthToken;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDirectShopDeepLink(String directShopDeepLink) {
        this.directShopDeepLink = directShopDeepLink;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public void setMarketToken(String marketToken) {
        this.marketToken = marketToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserPushToken(String userPushToken) {
        this.userPushToken = userPushToken;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first, and the Parcel constructor calls super(in) before its own
        // reads so both sides stay aligned. Moving either call would shift every field that
        // follows.
        super.writeToParcel(dest, flags);
        dest.writeString(this.username);
        dest.writeString(this.accessToken);
        dest.writeString(this.userPushToken);
        dest.writeString(this.userPhone);
        dest.writeString(this.userId);
        dest.writeString(this.marketToken);
        // Ints and strings are interleaved. Username through marketToken are written as strings,
        // isRegister as an int, then two strings, isMember as an int, and finally the deep link.
        // The reads in the Parcel constructor repeat this pattern exactly.
        dest.writeInt(this.isRegister);
        dest.writeString(this.bioAuthToken);
        dest.writeString(this.countryCode);
        dest.writeInt(this.isMember);
        dest.writeString(this.directShopDeepLink);
    }

    public LoginInfoBean() {
    }

    protected LoginInfoBean(Parcel in) {
        super(in);
        this.username = in.readString();
        this.accessToken = in.readString();
        this.userPushToken = in.readString();
        this.userPhone = in.readString();
        this.userId = in.readString();
        this.marketToken = in.readString();
        this.isRegister = in.readInt();
        this.bioAuthToken = in.readString();
        this.countryCode = in.readString();
        this.isMember = in.readInt();
        this.directShopDeepLink = in.readString();
    }

    public static final Parcelable.Creator<LoginInfoBean> CREATOR = new Parcelable.Creator<LoginInfoBean>() {
        @Override
        public LoginInfoBean createFromParcel(Parcel source) {
            return new LoginInfoBean(source);
        }

        @Override
        public LoginInfoBean[] newArray(int size) {
            return new LoginInfoBean[size];
        }
    };
}
