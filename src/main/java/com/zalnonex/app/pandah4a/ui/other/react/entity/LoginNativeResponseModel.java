/*
 * Native response for a login state change, adding a login type, user id, phone, token and
 * coordinates to the inherited success code. The parcel layout is success, isLogin and userId,
 * then phone, token, latitude and longitude as strings. The Parcel constructor reads them back in
 * that order after super(in), so a new field must go at the same spot in both. Coordinates are
 * kept as text, and no number parsing happens here.
 */
package com.zalnonex.app.pandah4a.ui.other.react.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoginNativeResponseModel extends BaseNativeResponseModel {

    /**
     * 是否登录类型
     */
    @IntDef({LOGIN_TYPE_IN, LOGIN_TYPE_OUT})
    @Retention(value = RetentionPolicy.SOURCE)
    @interface RN_IS_LOGIN {

    }

    /**
     * These values are named by RN_IS_LOGIN; setIsLogin does not check its argument against them.
     */
    public static final int LOGIN_TYPE_IN = 1;

    public static final int LOGIN_TYPE_OUT = 2;

    /**
     * 1:登录 2:退出登录
     */
    private int isLogin;

    /**
     * userId
     */
    private long userId;

    /**
     * 手机号
     */
    private String phone;

    /**
     * token
     */
    private String token;

    /**
     * 纬度
     */
    private String latitude;

    /**
     * 经度
     */
    private String longitude;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited success code must come first because BaseNativeResponseModel's Parcel
        // constructor reads it first.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isLogin);
        dest.writeLong(this.userId);
        dest.writeString(this.phone);
        dest.writeString(this.token);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    public LoginNativeResponseModel() {
    }

    protected LoginNativeResponseModel(Parcel in) {
        super(in);
        this.isLogin = in.readInt();
        this.userId = in.readLong();
        this.phone = in.readString();
        this.token = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    public static final Parcelable.Creator<LoginNativeResponseModel> CREATOR = new Parcelable.Creator<LoginNativeResponseModel>() {
        @Override
        public LoginNativeResponseModel createFromParcel(Parcel source) {return new LoginNativeResponseModel(source);}

        @Override
        public LoginNativeResponseModel[] newArray(int size) {return new LoginNativeResponseModel[size];}
    };

    /**
     * Returns the raw int, which is 0 until a value is set or parceled in.
     */
    public int getIsLogin() {
        return isLogin;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
