/*
 * Parcelable wrapper holding one AliPayBean, the type PaymentResultBean stores in its icbPayData
 * slot. The nested bean is the whole parcel content: writeToParcel writes it and the Parcel
 * constructor reads it back, null included.
 */
package com.ixrotix.panda.android.lib.pay.ali.entity.icb;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.ali.entity.AliPayBean;

/**
 * IcbPayBean
 *
 */

public class IcbPayBean implements Parcelable {

    public static final Creator<IcbPayBean> CREATOR = new Creator<IcbPayBean>() {
        @Override
        public IcbPayBean createFromParcel(Parcel parcel) {
            return new IcbPayBean(parcel);
        }

        @Override
        public IcbPayBean[] newArray(int i) {
            return new IcbPayBean[i];
        }
    };

    private AliPayBean aliAppPayData;

    public AliPayBean getAliAppPayData() {
        return aliAppPayData;
    }

    public void setAliAppPayData(AliPayBean aliAppPayData) {
        this.aliAppPayData = aliAppPayData;
    }

    public IcbPayBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.aliAppPayData, i);
    }

    protected IcbPayBean(Parcel parcel) {
        // Reads with AliPayBean's class loader so the nested class can be resolved; must stay
        // paired with the single write in writeToParcel.
        this.aliAppPayData = parcel.readParcelable(AliPayBean.class.getClassLoader());
    }
}
