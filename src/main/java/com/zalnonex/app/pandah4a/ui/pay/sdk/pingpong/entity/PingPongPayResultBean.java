/*
 * Extends the shared BasePayBean with a nested PingPongPayBean so both travel together in one
 * Parcel. The base class fields go first, followed by the nested bean, which is written with
 * writeParcelable and restored with readParcelable.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

/**
 * @description: ppc pay type bean
 */
public class PingPongPayResultBean extends BasePayBean {

    private PingPongPayBean pingPongPayData;

    public PingPongPayBean getPingPongPayData() {
        return pingPongPayData;
    }

    public void setPingPongPayData(PingPongPayBean pingPongPayData) {
        this.pingPongPayData = pingPongPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must be written before the nested bean because the Parcel constructor
        // calls super(in) first and then reads in the same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pingPongPayData, flags);
    }

    public PingPongPayResultBean() {}

    protected PingPongPayResultBean(Parcel in) {
        super(in);
        // The class loader of PingPongPayBean lets the Parcel find that type's CREATOR; a null
        // field is written as null and read back as null.
        this.pingPongPayData = in.readParcelable(PingPongPayBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PingPongPayResultBean> CREATOR = new Parcelable.Creator<PingPongPayResultBean>() {
        @Override
        public PingPongPayResultBean createFromParcel(Parcel source) {
            return new PingPongPayResultBean(source);
        }

        @Override
        public PingPongPayResultBean[] newArray(int size) {
            return new PingPongPayResultBean[size];
        }
    };
}
