/*
 * Middle layer of the ICB result: it sits between ICBPayResultBean and the AliAPlusHtmlPayBean
 * that holds the payment HTML. Its parcel layout is one nested Parcelable, written and read in the
 * same single slot.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.icb.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * [ICB 결제 실체]
 */
public class IcbPayDataBean implements Parcelable {
    private AliAPlusHtmlPayBean aliAPlusHtmlPayData;

    public AliAPlusHtmlPayBean getAliAPlusHtmlPayData() {
        return aliAPlusHtmlPayData;
    }

    public void setAliAPlusHtmlPayData(AliAPlusHtmlPayBean aliAPlusHtmlPayData) {
        this.aliAPlusHtmlPayData = aliAPlusHtmlPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on unchanged to the nested bean. A null aliAPlusHtmlPayData is
        // written as a null marker and restored as null.
        dest.writeParcelable(this.aliAPlusHtmlPayData, flags);
    }

    public IcbPayDataBean() {
    }

    protected IcbPayDataBean(Parcel in) {
        // The AliAPlusHtmlPayBean class loader lets readParcelable find that class's CREATOR. The
        // nested object is rebuilt through its own Parcel constructor.
        this.aliAPlusHtmlPayData = in.readParcelable(AliAPlusHtmlPayBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<IcbPayDataBean> CREATOR = new Parcelable.Creator<IcbPayDataBean>() {
        @Override
        public IcbPayDataBean createFromParcel(Parcel source) {
            return new IcbPayDataBean(source);
        }

        @Override
        public IcbPayDataBean[] newArray(int size) {
            return new IcbPayDataBean[size];
        }
    };
}
