/*
 * Holds the result of a checkout payment as a chain of nested Parcelables: this bean holds
 * CheckOutPayHostedPayData, which holds PayHostedPayData. writeToParcel and the Parcel constructor
 * must stay in step over the base fields and then checkoutPayData, each using the nested type's
 * own CREATOR.
 */
package com.ixrotix.panda.android.lib.pay.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

public class CheckOutPayResultBean extends BasePayBean {


    private CheckOutPayHostedPayData checkoutPayData;

    public CheckOutPayHostedPayData getCheckoutPayData() {
        return checkoutPayData;
    }

    public void setCheckoutPayData(CheckOutPayHostedPayData checkoutPayData) {
        this.checkoutPayData = checkoutPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.checkoutPayData, flags);
    }

    public CheckOutPayResultBean() {
    }

    protected CheckOutPayResultBean(Parcel in) {
        super(in);
        // Reading with CheckOutPayHostedPayData's class loader lets Android find its CREATOR. The
        // nested PayHostedPayData is then rebuilt by that class's own Parcel constructor.
        this.checkoutPayData = in.readParcelable(CheckOutPayHostedPayData.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckOutPayResultBean> CREATOR = new Parcelable.Creator<CheckOutPayResultBean>() {
        @Override
        public CheckOutPayResultBean createFromParcel(Parcel source) {
            return new CheckOutPayResultBean(source);
        }

        @Override
        public CheckOutPayResultBean[] newArray(int size) {
            return new CheckOutPayResultBean[size];
        }
    };
}
