/*
 * Holds a user's profile values, nine strings and one int userSex, behind plain getters and
 * setters, and makes them parcelable on top of BaseDataBean. writeToParcel first lets the
 * superclass write its own part and then appends these fields. The protected Parcel constructor,
 * used by CREATOR, calls super(in) first and then reads the fields in the identical order. Both
 * sides must keep the same sequence.
 */
package com.zalnonex.app.pandah4a.ui.account.profile.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 个人信息实体
 */
public class UserInfoDataBean extends BaseDataBean {
    private String userPic;
    private String userName;
    private String userNick;
    private String userTel;
    private String userWx;
    private String userEmail;
    /**
     * A primitive int, so an instance that was never set holds 0 rather than null. It round-trips
     * through writeInt and readInt, not writeString.
     */
    private int userSex;
    private String huaweiId;
    private String googleId;
    private String facebookId;

    public String getFacebookId() {
        return facebookId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public String getHuaweiId() {
        return huaweiId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getUserPic() {
        return userPic;
    }

    public int getUserSex() {
        return userSex;
    }

    public String getUserTel() {
        return userTel;
    }

    public String getUserWx() {
        return userWx;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public void setHuaweiId(String huaweiId) {
        this.huaweiId = huaweiId;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public void setUserWx(String userWx) {
        this.userWx = userWx;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data is written ahead of the profile fields. This mirrors the
        // constructor, which calls super(in) before its own reads, and keeps the parent's data and
        // these fields aligned.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userPic);
        dest.writeString(this.userName);
        dest.writeString(this.userNick);
        dest.writeString(this.userTel);
        dest.writeString(this.userWx);
        dest.writeString(this.userEmail);
        // userSex sits seventh, after six strings. If it were read at any other position, readInt
        // would consume a string's bytes and every later field would be shifted.
        dest.writeInt(this.userSex);
        dest.writeString(this.huaweiId);
        dest.writeString(this.googleId);
        dest.writeString(this.facebookId);
    }

    /**
     * Leaves every string null and userSex at 0, ready to be filled through the setters.
     */
    public UserInfoDataBean() {
    }

    protected UserInfoDataBean(Parcel in) {
        // This call must come first, so the read position has moved past the superclass data
        // before userPic is read.
        super(in);
        this.userPic = in.readString();
        this.userName = in.readString();
        this.userNick = in.readString();
        this.userTel = in.readString();
        this.userWx = in.readString();
        this.userEmail = in.readString();
        this.userSex = in.readInt();
        this.huaweiId = in.readString();
        this.googleId = in.readString();
        this.facebookId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserInfoDataBean> CREATOR = new Parcelable.Creator<UserInfoDataBean>() {
        @Override
        public UserInfoDataBean createFromParcel(Parcel source) {
            return new UserInfoDataBean(source);
        }

        @Override
        public UserInfoDataBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new UserInfoDataBean[size];
        }
    };
}
