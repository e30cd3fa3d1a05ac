/*
 * Holds an authorization result (its id, status, type, device-change flag and nested parameter
 * bean) and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor walk the same fields in the same order after the base class's part, so the two must
 * always be edited together.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class AuthorizePaymentBean extends BaseDataBean {

    /**
     * 授权ID
     */
    private long authId;

    /**
     * 授权状态
     */
    private int authStatus;

    /**
     * 授权类型
     */
    private int authType;

    /**
     * 授权参数
     */
    private AuthDataBean authData;

    /**
     * 是否更换设备
     */
    private int isChangeDevice;

    public long getAuthId() {
        return authId;
    }

    public void setAuthId(long authId) {
        this.authId = authId;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public AuthDataBean getAuthData() {
        return authData;
    }

    public void setAuthData(AuthDataBean authData) {
        this.authData = authData;
    }

    public int getIsChangeDevice() {
        return isChangeDevice;
    }

    public void setIsChangeDevice(int isChangeDevice) {
        this.isChangeDevice = isChangeDevice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its part first, and the Parcel constructor matches this by calling
        // super(in) before reading any field here.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.authId);
        dest.writeInt(this.authStatus);
        dest.writeInt(this.authType);
        dest.writeInt(this.isChangeDevice);
        // authData goes last and may be null. writeParcelable records null and also the concrete
        // class name, which readParcelable resolves through the class loader passed in the
        // constructor.
        dest.writeParcelable(this.authData, flags);
    }

    public AuthorizePaymentBean() {
    }

    protected AuthorizePaymentBean(Parcel in) {
        super(in);
        this.authId = in.readLong();
        this.authStatus = in.readInt();
        this.authType = in.readInt();
        this.isChangeDevice = in.readInt();
        // The order here follows writeToParcel, where isChangeDevice comes before authData, and
        // not the order in which the fields are declared.
        this.authData = in.readParcelable(AuthDataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AuthorizePaymentBean> CREATOR = new Parcelable.Creator<AuthorizePaymentBean>() {
        @Override
        public AuthorizePaymentBean createFromParcel(Parcel source) {
            return new AuthorizePaymentBean(source);
        }

        @Override
        public AuthorizePaymentBean[] newArray(int size) {
            return new AuthorizePaymentBean[size];
        }
    };
}
