/*
 * Parcelable holder that wraps a single AliPayBean. The only Parcel content is that nested object,
 * so writing and reading stay one-to-one.
 */
package com.ixrotix.panda.android.lib.pay.ali.entity.nihao;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.ali.entity.AliPayBean;

public class NiHaoPayBean implements Parcelable {

    private AliPayBean aliAppPayData;

    public AliPayBean getAliAppPayData() {
        return aliAppPayData;
    }

    public void setAliAppPayData(AliPayBean aliAppPayData) {
        this.aliAppPayData = aliAppPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested object is written with its class name, so the matching read needs a class
        // loader that can see AliPayBean.
        dest.writeParcelable(this.aliAppPayData, flags);
    }

    public NiHaoPayBean() {
    }

    protected NiHaoPayBean(Parcel in) {
        // Reads the single value written above, in the same position. Extra fields need writes and
        // reads added in matching order.
        this.aliAppPayData = in.readParcelable(AliPayBean.class.getClassLoader());
    }

    /**
     * Rebuilds instances through the protected Parcel constructor. The array factory returns slots
     * that are all null.
     */
    public static final Creator<NiHaoPayBean> CREATOR = new Creator<NiHaoPayBean>() {
        @Override
        public NiHaoPayBean createFromParcel(Parcel source) {return new NiHaoPayBean(source);}

        @Override
        public NiHaoPayBean[] newArray(int size) {return new NiHaoPayBean[size];}
    };
}
