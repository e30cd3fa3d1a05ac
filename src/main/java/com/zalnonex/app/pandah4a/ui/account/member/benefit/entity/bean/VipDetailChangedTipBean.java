/*
 * Parcelable bean, extending BaseDataBean, that carries a pop state, an auth type and a
 * description. Parent data is written and read first, then the two ints and the string, in that
 * order.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class VipDetailChangedTipBean extends BaseDataBean {

    public static final Parcelable.Creator<VipDetailChangedTipBean> CREATOR = new Parcelable.Creator<VipDetailChangedTipBean>() {
        @Override
        public VipDetailChangedTipBean createFromParcel(Parcel source) {
            return new VipDetailChangedTipBean(source);
        }

        @Override
        public VipDetailChangedTipBean[] newArray(int size) {
            return new VipDetailChangedTipBean[size];
        }
    };
    /**
     * Values that authType may be compared against. Nothing here checks them, so setAuthType and
     * unparceling accept any int, such as 0 or 3, unchanged.
     */
    public static final int AUTH_TYPE_AUTH = 1;
    public static final int AUTH_TYPE_SUBSCRIBE = 2;

    private int popState;
    private int authType;
    private String desc;

    public VipDetailChangedTipBean() {
    }

    /**
     * super(in) must run before these three reads so that they start where writeToParcel placed
     * this class's own fields.
     */
    protected VipDetailChangedTipBean(Parcel in) {
        super(in);
        this.popState = in.readInt();
        this.authType = in.readInt();
        this.desc = in.readString();
    }

    public int getPopState() {
        return popState;
    }

    public void setPopState(int popState) {
        this.popState = popState;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.popState);
        dest.writeInt(this.authType);
        dest.writeString(this.desc);
    }
}
