/*
 * Carries the data for checking out a changed delivery address on an order: a bean for the
 * address-modification checkout and the delivery address chosen. Callers build it with the
 * two-argument constructor and pass it on as a Parcelable. CREATOR rebuilds it through the
 * protected Parcel constructor, which reads the two objects back in the order writeToParcel writes
 * them, the bean first and then the address.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.CheckoutModifyAddressOrderBean;

public class CheckoutModifyAddressOrderViewParams extends BaseViewParams {

    private CheckoutModifyAddressOrderBean checkoutModifyAddressOrderBean;
    private DeliveryAddress deliveryAddress;

    /**
     * The second argument is stored as deliveryAddress. Neither argument is checked, so a null is
     * kept and later written as a null Parcelable, which reads back as null.
     */
    public CheckoutModifyAddressOrderViewParams(CheckoutModifyAddressOrderBean checkoutModifyAddressOrderBean, DeliveryAddress currentAddress) {
        this.checkoutModifyAddressOrderBean = checkoutModifyAddressOrderBean;
        this.deliveryAddress = currentAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CheckoutModifyAddressOrderBean getCheckoutModifyAddressOrderBean() {
        return checkoutModifyAddressOrderBean;
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setCheckoutModifyAddressOrderBean(CheckoutModifyAddressOrderBean checkoutModifyAddressOrderBean) {
        this.checkoutModifyAddressOrderBean = checkoutModifyAddressOrderBean;
    }

    public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The bean must be written before the address, because the Parcel constructor reads them
        // in that order, each with its own class loader. Swapping the order on only one side would
        // misread both objects.
        dest.writeParcelable(this.checkoutModifyAddressOrderBean, flags);
        dest.writeParcelable(this.deliveryAddress, flags);
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public CheckoutModifyAddressOrderViewParams() {
    }

    protected CheckoutModifyAddressOrderViewParams(Parcel in) {
        this.checkoutModifyAddressOrderBean = in.readParcelable(CheckoutModifyAddressOrderBean.class.getClassLoader());
        this.deliveryAddress = in.readParcelable(DeliveryAddress.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckoutModifyAddressOrderViewParams> CREATOR = new Parcelable.Creator<CheckoutModifyAddressOrderViewParams>() {
        @Override
        public CheckoutModifyAddressOrderViewParams createFromParcel(Parcel source) {
            return new CheckoutModifyAddressOrderViewParams(source);
        }

        @Override
        public CheckoutModifyAddressOrderViewParams[] newArray(int size) {
            return new CheckoutModifyAddressOrderViewParams[size];
        }
    };
}
