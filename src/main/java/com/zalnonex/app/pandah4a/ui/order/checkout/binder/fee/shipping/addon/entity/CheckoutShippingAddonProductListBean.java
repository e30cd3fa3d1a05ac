/*
 * Wraps a list of add-on product SKUs as a Parcelable data bean and parcels the list after the
 * parent's own state. The list is written with writeTypedList and restored through the element
 * type's CREATOR, so each element goes through CheckoutShippingAddonProductBean's own parcel
 * methods.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class CheckoutShippingAddonProductListBean extends BaseDataBean {

    private List<CheckoutShippingAddonProductBean> productSkuList;

    public List<CheckoutShippingAddonProductBean> getProductSkuList() {
        return productSkuList;
    }

    public void setProductSkuList(List<CheckoutShippingAddonProductBean> productSkuList) {
        this.productSkuList = productSkuList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CheckoutShippingAddonProductListBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.productSkuList);
    }

    protected CheckoutShippingAddonProductListBean(Parcel in) {
        super(in);
        // createTypedArrayList returns a new ArrayList, or null when a null list was written, so a
        // missing list comes back as null rather than as an empty list.
        this.productSkuList = in.createTypedArrayList(CheckoutShippingAddonProductBean.CREATOR);
    }

    public static final Parcelable.Creator<CheckoutShippingAddonProductListBean> CREATOR = new Parcelable.Creator<CheckoutShippingAddonProductListBean>() {
        @Override
        public CheckoutShippingAddonProductListBean createFromParcel(Parcel source) {
            return new CheckoutShippingAddonProductListBean(source);
        }

        @Override
        public CheckoutShippingAddonProductListBean[] newArray(int size) {
            return new CheckoutShippingAddonProductListBean[size];
        }
    };
}
