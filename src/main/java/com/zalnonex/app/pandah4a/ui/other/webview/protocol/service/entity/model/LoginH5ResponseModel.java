/*
 * Holds the reply handed back to a web page after the login screen: a login state flag plus the
 * user's id, phone, tokens and coordinates, all stored as plain values. writeToParcel emits the
 * parent's data followed by seven fields in a fixed order, which the Parcel constructor and
 * CREATOR read back. readFromParcel refills an existing instance with the same seven fields.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 跳转登录页 h5返回
 */
public class LoginH5ResponseModel extends BaseH5ResponseModel {

    public static final int LOGIN_TYPE_IN = 1;//登入
    public static final int LOGIN_TYPE_OUT = 2;//退出登录

    /**
     * This is a compile-time marker for isLogin values. Its SOURCE retention lets lint flag values
     * other than LOGIN_TYPE_IN or LOGIN_TYPE_OUT, but nothing checks it at runtime, and the field
     * and its setter are plain ints that carry no annotation.
     */
    @IntDef({LOGIN_TYPE_IN, LOGIN_TYPE_OUT})
    @Retention(RetentionPolicy.SOURCE)
    @interface H5_IS_LOGIN {
    }

    /**
     * Defaults to 0, which is neither LOGIN_TYPE_IN nor LOGIN_TYPE_OUT, until setIsLogin is called
     * or a Parcel is read.
     */
    private int isLogin;

    private String userId;
    private String phone;
    private String token;
    private String marketToken;
    /**
     * Both coordinates are kept as strings, so no parsing or range check happens in this class.
     */
    private String latitude;//纬度
    private String longitude;//经度

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMarketToken() {
        return marketToken;
    }

    public void setMarketToken(String marketToken) {
        this.marketToken = marketToken;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters here: parent data, isLogin, userId, phone, token, marketToken, latitude,
        // longitude. The protected constructor reads the same sequence, since Parcel values carry
        // no names.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isLogin);
        dest.writeString(this.userId);
        dest.writeString(this.phone);
        dest.writeString(this.token);
        dest.writeString(this.marketToken);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    /**
     * Reads only this class's seven fields, in writeToParcel order, starting at the Parcel's
     * current position; parent data is neither read nor skipped here.
     */
    public void readFromParcel(Parcel source) {
        this.isLogin = source.readInt();
        this.userId = source.readString();
        this.phone = source.readString();
        this.token = source.readString();
        this.marketToken = source.readString();
        this.latitude = source.readString();
        this.longitude = source.readString();
    }

    public LoginH5ResponseModel() {
    }

    /**
     * super(in) consumes the parent's share first; each later read must line up with its write in
     * writeToParcel, or every following field shifts.
     */
    protected LoginH5ResponseModel(Parcel in) {
        super(in);
        this.isLogin = in.readInt();
        this.userId = in.readString();
        this.phone = in.readString();
        this.token = in.readString();
        this.marketToken = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    /**
     * Lets Android recreate the model, for example from an Intent extra, through the protected
     * constructor.
     */
    public static final Parcelable.Creator<LoginH5ResponseModel> CREATOR = new Parcelable.Creator<LoginH5ResponseModel>() {
        @Override
        public LoginH5ResponseModel createFromParcel(Parcel source) {
            return new LoginH5ResponseModel(source);
        }

        @Override
        public LoginH5ResponseModel[] newArray(int size) {
            return new LoginH5ResponseModel[size];
        }
    };
}
