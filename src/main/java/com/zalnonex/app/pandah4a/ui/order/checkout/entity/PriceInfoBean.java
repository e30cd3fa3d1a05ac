/*
 * Holds a checkout price summary, made up of a list of amount-item beans, a merged amount-item
 * bean, several totals, delivery surcharge values and a shipping surcharge notice. The bean is
 * carried between components as a Parcelable model. The class does no arithmetic: the totals are
 * stored as given, and no getter derives one value from another. writeToParcel and the protected
 * constructor share one fixed sequence of types, so adding or retyping a field means editing both
 * in step.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.List;

/**
 * @description 价格Bean
 */
public class PriceInfoBean extends BaseParcelableModel {
    private List<OrderAmountItemDesBean> orderAmountItemList;
    private OrderAmountItemMergeBean orderAmountItemMerge;
    /**
     * The five totals here are longs, but deliveryAddPrice, deliveryAddOrgPlatformPrice and
     * subTotalAmount below are ints. Code that moves values between them must check the int range.
     * For example, a long of 3000000000 passed to setSubTotalAmount would not compile without a
     * cast, and with a cast it would wrap to a negative number.
     */
    private long totalAmount;
    private long totalDiscount;
    private long totalOriginalAmount;
    private long totalPrice;
    private long afterDiscountDeliveryPrice;
    private String deliveryAddRule;
    private int deliveryAddPrice;
    private int deliveryAddOrgPlatformPrice;
    private int subTotalAmount;
    /**
     * 运费加价通知
     */
    private CheckoutShippingAddonNoticeBean notice;

    /**
     * Leaves the list and nested beans null and all amounts 0.
     */
    public PriceInfoBean() {
    }

    public List<OrderAmountItemDesBean> getOrderAmountItemList() {
        return orderAmountItemList;
    }

    public void setOrderAmountItemList(List<OrderAmountItemDesBean> orderAmountItemList) {
        this.orderAmountItemList = orderAmountItemList;
    }

    public OrderAmountItemMergeBean getOrderAmountItemMerge() {
        return orderAmountItemMerge;
    }

    public void setOrderAmountItemMerge(OrderAmountItemMergeBean orderAmountItemMerge) {
        this.orderAmountItemMerge = orderAmountItemMerge;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public long getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(long totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public long getTotalOriginalAmount() {
        return totalOriginalAmount;
    }

    public void setTotalOriginalAmount(long totalOriginalAmount) {
        this.totalOriginalAmount = totalOriginalAmount;
    }

    public long getAfterDiscountDeliveryPrice() {
        return afterDiscountDeliveryPrice;
    }

    public void setAfterDiscountDeliveryPrice(long afterDiscountDeliveryPrice) {
        this.afterDiscountDeliveryPrice = afterDiscountDeliveryPrice;
    }

    public String getDeliveryAddRule() {
        return deliveryAddRule;
    }

    public void setDeliveryAddRule(String deliveryAddRule) {
        this.deliveryAddRule = deliveryAddRule;
    }

    public int getDeliveryAddPrice() {
        return deliveryAddPrice;
    }

    public void setDeliveryAddPrice(int deliveryAddPrice) {
        this.deliveryAddPrice = deliveryAddPrice;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getSubTotalAmount() {
        return subTotalAmount;
    }

    public void setSubTotalAmount(int subTotalAmount) {
        this.subTotalAmount = subTotalAmount;
    }

    public int getDeliveryAddOrgPlatformPrice() {
        return deliveryAddOrgPlatformPrice;
    }

    public void setDeliveryAddOrgPlatformPrice(int deliveryAddOrgPlatformPrice) {
        this.deliveryAddOrgPlatformPrice = deliveryAddOrgPlatformPrice;
    }

    public CheckoutShippingAddonNoticeBean getNotice() {
        return notice;
    }

    public void setNotice(CheckoutShippingAddonNoticeBean notice) {
        this.notice = notice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written as a length followed by each element, with no class names. A null
        // list is stored as length -1 and later read back as null.
        dest.writeTypedList(this.orderAmountItemList);
        dest.writeParcelable(this.orderAmountItemMerge, flags);
        dest.writeLong(this.totalAmount);
        dest.writeLong(this.totalDiscount);
        dest.writeLong(this.totalOriginalAmount);
        dest.writeLong(this.totalPrice);
        dest.writeLong(this.afterDiscountDeliveryPrice);
        dest.writeString(this.deliveryAddRule);
        // The three int fields use writeInt, which takes four bytes. If one were changed to long,
        // both this line and its reader would need writeLong and readLong. Otherwise every field
        // after it, including notice, would be read from the wrong position.
        dest.writeInt(this.deliveryAddPrice);
        dest.writeInt(this.deliveryAddOrgPlatformPrice);
        dest.writeInt(this.subTotalAmount);
        // The notice is written last with its class name. A null notice is stored as a null marker
        // and restored as null.
        dest.writeParcelable(this.notice, flags);
    }

    /**
     * Mirrors writeToParcel step for step. OrderAmountItemDesBean.CREATOR rebuilds list elements,
     * and class loaders resolve the two nested single beans whose class names were stored.
     */
    protected PriceInfoBean(Parcel in) {
        this.orderAmountItemList = in.createTypedArrayList(OrderAmountItemDesBean.CREATOR);
        this.orderAmountItemMerge = in.readParcelable(OrderAmountItemMergeBean.class.getClassLoader());
        this.totalAmount = in.readLong();
        this.totalDiscount = in.readLong();
        this.totalOriginalAmount = in.readLong();
        this.totalPrice = in.readLong();
        this.afterDiscountDeliveryPrice = in.readLong();
        this.deliveryAddRule = in.readString();
        this.deliveryAddPrice = in.readInt();
        this.deliveryAddOrgPlatformPrice = in.readInt();
        this.subTotalAmount = in.readInt();
        this.notice = in.readParcelable(CheckoutShippingAddonNoticeBean.class.getClassLoader());
    }

    public static final Creator<PriceInfoBean> CREATOR = new Creator<PriceInfoBean>() {
        @Override
        public PriceInfoBean createFromParcel(Parcel source) {
            return new PriceInfoBean(source);
        }

        @Override
        public PriceInfoBean[] newArray(int size) {
            return new PriceInfoBean[size];
        }
    };
}
