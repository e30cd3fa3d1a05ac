/*
 * Parcelable wrapper holding one AliPayBean, the type PaymentResultBean stores in its alphaPayData
 * slot. The nested bean is the whole parcel content: writeToParcel writes it and the Parcel
 * constructor reads it back, null included.
 */
package com.ixrotix.panda.android.lib.pay.ali.entity.alpha;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.ali.entity.AliPayBean;

/**
 * AlphaPayBean
 *
 */

public class AlphaPayBean implements Parcelable {

    public static final Creator<AlphaPayBean> CREATOR = new Creator<AlphaPayBean>() {
        @Override
        public AlphaPayBean createFromParcel(Parcel parcel) {
            return new AlphaPayBean(parcel);
        }

        @Override
        public AlphaPayBean[] newArray(int i) {
            return new AlphaPayBean[i];
        }
    };

    private AliPayBean aliAppPayData;

    public AliPayBean getAliAppPayData() {
        return aliAppPayData;
    }

    public void setAliAppPayData(AliPayBean aliAppPayData) {
        this.aliAppPayData = aliAppPayData;
    }

    public AlphaPayBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.aliAppPayData, i);
    }

    protected AlphaPayBean(Parcel parcel) {
        // Reads with AliPayBean's class loader so the nested class can be resolved; must stay
        // paired with the single write in writeToParcel.
        this.aliAppPayData = parcel.readParcelable(AliPayBean.class.getClassLoader());
    }
}
