/*
 * Payment result that extends BasePayBean with one nested StripePayBean. Parcelling is layered:
 * the base class writes and reads its own part first, then this class appends the nested bean
 * after it.
 */
package com.ixrotix.panda.android.lib.pay.stripe.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

public class StripePayResultBean extends BasePayBean {
    //stripe 支付返回
    private StripePayBean stripePayData;

    public StripePayBean getStripePayData() {
        return stripePayData;
    }

    public void setStripePayData(StripePayBean stripePayData) {
        this.stripePayData = stripePayData;
    }

    public StripePayResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must be written first because the Parcel constructor calls super(in)
        // before it reads stripePayData. Swapping either order would misread both parts.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.stripePayData, flags);
    }

    protected StripePayResultBean(Parcel in) {
        super(in);
        // StripePayBean's class loader lets readParcelable locate that type's CREATOR for the
        // nested bean.
        this.stripePayData = in.readParcelable(StripePayBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<StripePayResultBean> CREATOR = new Parcelable.Creator<StripePayResultBean>() {
        @Override
        public StripePayResultBean createFromParcel(Parcel source) {
            return new StripePayResultBean(source);
        }

        @Override
        public StripePayResultBean[] newArray(int size) {
            return new StripePayResultBean[size];
        }
    };
}
