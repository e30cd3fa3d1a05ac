/*
 * Wraps a payment result in a Parcelable: the BasePayBean fields plus one nested PayIdBean, so the
 * whole result can be written to and rebuilt from a single Parcel.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.payid.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

public class PayIdResultBean extends BasePayBean {

    private PayIdBean dynamicPayData;

    public PayIdResultBean() {
    }

    public PayIdBean getDynamicPayData() {
        return dynamicPayData;
    }

    public void setDynamicPayData(PayIdBean dynamicPayData) {
        this.dynamicPayData = dynamicPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first here and are read first in the Parcel constructor; if
        // either side changes that order, every field after it is read out of place.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.dynamicPayData, flags);
    }

    protected PayIdResultBean(Parcel in) {
        super(in);
        // Passing PayIdBean's class loader lets the nested object be rebuilt. A null
        // dynamicPayData is written as null and read back as null.
        this.dynamicPayData = in.readParcelable(PayIdBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PayIdResultBean> CREATOR = new Parcelable.Creator<PayIdResultBean>() {
        @Override
        public PayIdResultBean createFromParcel(Parcel source) {
            return new PayIdResultBean(source);
        }

        @Override
        public PayIdResultBean[] newArray(int size) {
            return new PayIdResultBean[size];
        }
    };
}
