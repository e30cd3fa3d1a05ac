/*
 * Parcelable holder for one AliPayBean. Its Parcel layout is a single nested Parcelable, written
 * by writeToParcel and read back in the protected constructor.
 */
package com.ixrotix.panda.android.lib.pay.ali.entity.lati;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.ali.entity.AliPayBean;

public class LatiPayBean implements Parcelable {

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
        // A null aliAppPayData is allowed. writeParcelable records it as null, and the reader
        // restores null.
        dest.writeParcelable(this.aliAppPayData, flags);
    }

    public LatiPayBean() {
    }

    protected LatiPayBean(Parcel in) {
        // The class loader argument lets the Parcel resolve AliPayBean when unparcelling, for
        // example after the data crosses processes.
        this.aliAppPayData = in.readParcelable(AliPayBean.class.getClassLoader());
    }

    /**
     * The framework locates this public static CREATOR field by name. Renaming it or making it
     * non-static breaks unparcelling.
     */
    public static final Creator<LatiPayBean> CREATOR = new Creator<LatiPayBean>() {
        @Override
        public LatiPayBean createFromParcel(Parcel source) {return new LatiPayBean(source);}

        @Override
        public LatiPayBean[] newArray(int size) {return new LatiPayBean[size];}
    };
}
