/*
 * Result of an ICB payment as a BasePayBean subtype. Its payload is an IcbPayDataBean, which in
 * turn holds the AliAPlusHtmlPayBean carrying the payment HTML, so the page is reached through
 * getIcbPayData().getAliAPlusHtmlPayData().
 */
package com.ixrotix.panda.android.lib.pay.web.helper.icb.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

public class ICBPayResultBean extends BasePayBean {

    private IcbPayDataBean icbPayData;

    public IcbPayDataBean getIcbPayData() {
        return icbPayData;
    }

    public void setIcbPayData(IcbPayDataBean icbPayData) {
        this.icbPayData = icbPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the nested bean's class name before its contents. A null
        // icbPayData therefore survives the round trip as null.
        dest.writeParcelable(this.icbPayData, flags);
    }

    public ICBPayResultBean() {
    }

    protected ICBPayResultBean(Parcel in) {
        super(in);
        // IcbPayDataBean's class loader is passed so the runtime can resolve that class and its
        // CREATOR while unparceling.
        this.icbPayData = in.readParcelable(IcbPayDataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ICBPayResultBean> CREATOR = new Parcelable.Creator<ICBPayResultBean>() {
        @Override
        public ICBPayResultBean createFromParcel(Parcel source) {
            return new ICBPayResultBean(source);
        }

        @Override
        public ICBPayResultBean[] newArray(int size) {
            return new ICBPayResultBean[size];
        }
    };
}
