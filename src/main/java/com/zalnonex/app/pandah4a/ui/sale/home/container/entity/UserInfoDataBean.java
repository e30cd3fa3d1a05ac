package com.zalnonex.app.pandah4a.ui.sale.home.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * Answer of /api/oauth2/getUserId: the logged-in user's id, telephone and calling code, which
 * the home container stores in AppPreferences.
 */
public class UserInfoDataBean extends BaseDataBean {

    private long userId;
    private String userTelephone;
    private String callingCode;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserTelephone() {
        return userTelephone;
    }

    public void setUserTelephone(String userTelephone) {
        this.userTelephone = userTelephone;
    }

    public String getCallingCode() {
        return callingCode;
    }

    public void setCallingCode(String callingCode) {
        this.callingCode = callingCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.userId);
        dest.writeString(this.userTelephone);
        dest.writeString(this.callingCode);
    }

    public UserInfoDataBean() {
    }

    protected UserInfoDataBean(Parcel in) {
        super(in);
        this.userId = in.readLong();
        this.userTelephone = in.readString();
        this.callingCode = in.readString();
    }

    public static final Parcelable.Creator<UserInfoDataBean> CREATOR = new Parcelable.Creator<UserInfoDataBean>() {
        @Override
        public UserInfoDataBean createFromParcel(Parcel source) {
            return new UserInfoDataBean(source);
        }

        @Override
        public UserInfoDataBean[] newArray(int size) {
            return new UserInfoDataBean[size];
        }
    };
}
