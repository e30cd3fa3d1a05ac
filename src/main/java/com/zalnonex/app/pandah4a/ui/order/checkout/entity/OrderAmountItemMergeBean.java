/*
 * Parcelable group of four merged fee entries, each an OrderAmountItemDesBean, passed through a
 * Parcel by writeToParcel and rebuilt by the Parcel constructor via CREATOR. Any of the four may
 * be null, since writeParcelable and readParcelable carry null through.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderAmountItemMergeBean extends BaseParcelableBean {

    private OrderAmountItemDesBean tablewarePackingFee;      //餐具包装费
    private OrderAmountItemDesBean discountMergeFee;         //折扣合计
    private OrderAmountItemDesBean deliveryDiscountFee;      //配送费折扣
    private OrderAmountItemDesBean taxesMergeFee;            //税费合计

    public OrderAmountItemDesBean getTablewarePackingFee() {
        return tablewarePackingFee;
    }

    public void setTablewarePackingFee(OrderAmountItemDesBean tablewarePackingFee) {
        this.tablewarePackingFee = tablewarePackingFee;
    }

    public OrderAmountItemDesBean getDiscountMergeFee() {
        return discountMergeFee;
    }

    public void setDiscountMergeFee(OrderAmountItemDesBean discountMergeFee) {
        this.discountMergeFee = discountMergeFee;
    }

    public OrderAmountItemDesBean getDeliveryDiscountFee() {
        return deliveryDiscountFee;
    }

    public void setDeliveryDiscountFee(OrderAmountItemDesBean deliveryDiscountFee) {
        this.deliveryDiscountFee = deliveryDiscountFee;
    }

    public OrderAmountItemDesBean getTaxesMergeFee() {
        return taxesMergeFee;
    }

    public void setTaxesMergeFee(OrderAmountItemDesBean taxesMergeFee) {
        this.taxesMergeFee = taxesMergeFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All four fields share one type, so nothing in the parcel distinguishes them except
        // position: reading them in another order would raise no error but would silently put, for
        // example, the tax total into the packing-fee field.
        dest.writeParcelable(this.tablewarePackingFee, flags);
        dest.writeParcelable(this.discountMergeFee, flags);
        dest.writeParcelable(this.deliveryDiscountFee, flags);
        dest.writeParcelable(this.taxesMergeFee, flags);
    }

    /**
     * Leaves all four entries null until the setters are called.
     */
    public OrderAmountItemMergeBean() {
    }

    /**
     * Protected, so code outside the package and subclasses gets instances from a parcel only
     * through CREATOR.
     */
    protected OrderAmountItemMergeBean(Parcel in) {
        // Each read uses OrderAmountItemDesBean's class loader to locate that class's CREATOR, and
        // the four reads follow the exact order of writeToParcel.
        this.tablewarePackingFee = in.readParcelable(OrderAmountItemDesBean.class.getClassLoader());
        this.discountMergeFee = in.readParcelable(OrderAmountItemDesBean.class.getClassLoader());
        this.deliveryDiscountFee = in.readParcelable(OrderAmountItemDesBean.class.getClassLoader());
        this.taxesMergeFee = in.readParcelable(OrderAmountItemDesBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderAmountItemMergeBean> CREATOR = new Parcelable.Creator<OrderAmountItemMergeBean>() {
        @Override
        public OrderAmountItemMergeBean createFromParcel(Parcel source) {
            return new OrderAmountItemMergeBean(source);
        }

        @Override
        public OrderAmountItemMergeBean[] newArray(int size) {
            return new OrderAmountItemMergeBean[size];
        }
    };
}
