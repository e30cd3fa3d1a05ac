/*
 * Extends the fee-revision binder model with one shipping add-on notice bean, parceled after all
 * of the superclass data. The Parcel constructor reads that bean after super(in), in step with
 * writeToParcel. The subclass CREATOR makes unparceling yield a ShippingFeeBinderModel rather than
 * its parent type.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckoutShippingAddonNoticeBean;

public class ShippingFeeBinderModel extends FeeRevisionBinderModel {

    private CheckoutShippingAddonNoticeBean shippingAddonNoticeBean;

    public ShippingFeeBinderModel(){
    }
    protected ShippingFeeBinderModel(Parcel in) {
        super(in);
        // Reading with the notice bean's class loader lets its class be resolved, and a null
        // written by writeParcelable comes back as null.
        this.shippingAddonNoticeBean = in.readParcelable(CheckoutShippingAddonNoticeBean.class.getClassLoader());
    }

    public CheckoutShippingAddonNoticeBean getShippingAddonNoticeBean() {
        return shippingAddonNoticeBean;
    }

    public void setShippingAddonNoticeBean(CheckoutShippingAddonNoticeBean shippingAddonNoticeBean) {
        this.shippingAddonNoticeBean = shippingAddonNoticeBean;
    }

    public static final Parcelable.Creator<ShippingFeeBinderModel> CREATOR = new Parcelable.Creator<ShippingFeeBinderModel>() {
        @Override
        public ShippingFeeBinderModel createFromParcel(Parcel source) {
            return new ShippingFeeBinderModel(source);
        }

        @Override
        public ShippingFeeBinderModel[] newArray(int size) {
            return new ShippingFeeBinderModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after super.writeToParcel to match the read order in the Parcel constructor.
        dest.writeParcelable(this.shippingAddonNoticeBean, flags);
    }
}
